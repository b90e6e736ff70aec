/*
 * Runs the admin chat tab against the in-memory database. It checks the people list from the seed,
 * a tap that opens ChatActivity and writes the partner's profile, and long-press dialogs that add
 * to or remove from the signed-in user's block list. The database keeps one tree for the whole
 * run, so each test first deletes the profile subtree.
 */
package com.talnenia.connect

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.talnenia.connect.utils.FirebaseChatHelper
import com.talnenia.connect.views.chat.ChatActivity
import com.talnenia.connect.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AdminChatTest : AppTest() {
    private val profiles = FirebaseChatHelper.chatUserRef.child("profile")

    @Before
    fun clearProfiles() = profiles.setValue(null)

    /**
     * Gives null for a missing path. It works only because onDataChange runs before
     * addListenerForSingleValueEvent returns.
     */
    private fun read(path: String): Any? {
        var value: Any? = null
        profiles.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                value = snapshot.value
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        return value
    }

    @Test
    fun listsTheOrgUsersAndATapOpensTheChat() {
        // With no role stored, MainActivity shows the admin tabs, which hold the chat list.
        val activity = launch(MainActivity::class.java)
        val users = activity.findViewById<RecyclerView>(R.id.rvChatPeopleList)
        assertEquals(listOf("Asha Admin", "Ravi Kumar", "Meena Shah"), texts(users))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbChatPeople).visibility)

        // Set before the tap, so the last assertion shows that the tap keeps an existing block
        // list while it writes the name.
        profiles.child("u2/blockedlist").setValue(listOf("u3"))
        users.getChildAt(1).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("Ravi Kumar", chat.getStringExtra("toName"))
        assertEquals("u1_u2", chat.getStringExtra("chatid"))
        assertEquals("u2", chat.getStringExtra("toId"))
        assertEquals("https://files.example/ravi.png", chat.getStringExtra("avatar"))
        assertEquals("Ravi Kumar", read("u2/name"))
        assertEquals(listOf("u3"), read("u2/blockedlist"))
    }

    @Test
    fun blockingKeepsTheUsersBlockedBeforeAndUnblockRemovesOnlyOne() {
        val users = launch(MainActivity::class.java).findViewById<RecyclerView>(R.id.rvChatPeopleList)
        fun longPressAndAnswer(row: Int, message: String, button: Int = DialogInterface.BUTTON_POSITIVE): AlertDialog {
            users.getChildAt(row).performLongClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(button).performClick()
            // Runs the work that the click left queued on the main looper, so the database read
            // below sees its result.
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }
        longPressAndAnswer(1, "Block Ravi Kumar?")
        assertEquals(listOf("u2"), read("u1/blockedlist"))
        // Worked sequence: blocking u2 gives [u2], blocking u3 appends to give [u2, u3],
        // unblocking u2 leaves [u3], and cancelling the next prompt keeps [u3].
        longPressAndAnswer(2, "Block Meena Shah?")
        assertEquals(listOf("u2", "u3"), read("u1/blockedlist"))
        longPressAndAnswer(1, "Unblock Ravi Kumar?")
        assertEquals(listOf("u3"), read("u1/blockedlist"))
        // The prompt now reads Unblock, so the row shows Meena as blocked. The negative button
        // closes the dialog without writing.
        assertFalse(longPressAndAnswer(2, "Unblock Meena Shah?", DialogInterface.BUTTON_NEGATIVE).isShowing)
        assertEquals(listOf("u3"), read("u1/blockedlist"))
    }
}
