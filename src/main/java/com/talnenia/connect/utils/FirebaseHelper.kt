/*
 * Small Firebase entry points. One subscribes the device to the messaging topic type_id, so type
 * "batch" and id "7" give "batch_7". The other returns the chatUsers database node.
 */
package com.talnenia.connect.utils

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseHelper {
    fun subscribeUserToNotifications(type: String, id: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(type + "_" + id)
    }
}

object FirebaseChatHelper {
    val chatUserRef: DatabaseReference
        get() = FirebaseDatabase.getInstance().getReference("chatUsers")
}
