// Stand-in for Firebase Cloud Messaging: keeps the subscribed topics in memory.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {
    val topics = LinkedHashSet<String>()

    /**
     * Records the topic at once and returns nothing, where Firebase returns a Task.
     */
    fun subscribeToTopic(topic: String) {
        topics.add(topic)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
