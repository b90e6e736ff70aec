/*
 * Turns the organisation user list into rows in AdminChatFragment and routes row actions back into
 * that fragment. Adapter positions index fragment.respChatUsers, which openChat and askToBlock
 * both read. askToBlock reads the signed-in user's blocked list from the chat database once and
 * picks the dialog to show.
 */
package com.talnenia.connect.admin.views.main.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.model.chat.RespChatUsers
import com.talnenia.connect.utils.FirebaseChatHelper
import com.talnenia.connect.utils.TextListAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the org's users. A tap opens the chat with that user; a long press offers to block them, or
 * to unblock them when the signed-in user's blocked list holds them.
 */
class UserListCallback(private val fragment: AdminChatFragment) : Callback<List<RespChatUsers>> {
    override fun onResponse(call: Call<List<RespChatUsers>>, response: Response<List<RespChatUsers>>) {
        // The progress bar is hidden on every outcome, before the body is checked.
        fragment.pbChatPeople.visibility = View.GONE
        val users = response.body() ?: return fragment.utils.showError("Could not load the users")
        // The list is stored before the adapter is set, because the row callbacks look users up in
        // it by position.
        fragment.respChatUsers = users
        fragment.rvChatPeopleList.layoutManager = LinearLayoutManager(fragment.context)
        fragment.rvChatPeopleList.adapter =
            TextListAdapter(users.map { it.name.toString() }, onLongClick = ::askToBlock, onClick = ::openChat)
        fragment.rvChatPeopleList.visibility = View.VISIBLE
    }

    override fun onFailure(call: Call<List<RespChatUsers>>, t: Throwable) {
        fragment.pbChatPeople.visibility = View.GONE
        fragment.utils.showError("Could not load the users")
    }

    private fun openChat(pos: Int) {
        val user = fragment.respChatUsers[pos]
        fragment.tappedUserId = user._id!!
        // The chat id joins both user ids in sorted order, so both sides derive the same id. For
        // example, ids "b" and "a" give "a_b" whichever user opens the chat.
        fragment.chatId = listOf(Prefs.getString("user_id", ""), user._id!!).sorted().joinToString("_")
        fragment.setUserDataInFireBase(user, user._id!!, user.extras?.avatar.orEmpty(), user.name.toString())
    }

    private fun askToBlock(pos: Int) {
        val user = fragment.respChatUsers[pos]
        FirebaseChatHelper.chatUserRef.child("profile").child(Prefs.getString("user_id", ""))
            .child("blockedlist").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Only a list value counts. A missing value or any other shape is read as an
                    // empty blocked list.
                    val blocked = (snapshot.value as? List<*>).orEmpty().map { it.toString() }
                    when {
                        user._id in blocked ->
                            fragment.setUnBlockDialogBox("Unblock ${user.name}?", "Unblock", "Cancel", pos, blocked)
                        // With an empty blocked list the block dialog gets no list. A non-empty
                        // list is passed along.
                        blocked.isEmpty() -> fragment.setDialogBox("Block ${user.name}?", "Block", "Cancel", pos)
                        else -> fragment.setDialogBox("Block ${user.name}?", "Block", "Cancel", pos, blocked)
                    }
                }

                // If the read is cancelled, no dialog is shown.
                override fun onCancelled(error: DatabaseError) {}
            })
    }
}
