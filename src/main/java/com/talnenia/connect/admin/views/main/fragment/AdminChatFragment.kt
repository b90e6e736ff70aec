/*
 * Lists users of the current organization for admin chat and opens a chat or edits a block list
 * for a selected user. Once the view exists, callUserListApi sends the stored token and
 * organization id, and the response goes to UserListCallback. setUserDataInFireBase writes the
 * peer's profile under profile/<_id>, starts ChatActivity with the chat extras and then detaches
 * postListner. The three dialog methods each replace the current user's own profile node with a
 * rebuilt blockedlist. respChatUsers must be assigned before any dialog's positive button is
 * tapped, and chatId before a chat is opened.
 */
package com.talnenia.connect.admin.views.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.google.firebase.database.ValueEventListener
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.model.chat.ReqChatUsers
import com.talnenia.connect.model.chat.RespChatUsers
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.retrofit.UserService
import com.talnenia.connect.utils.FirebaseChatHelper
import com.talnenia.connect.utils.ToolbarHelper
import com.talnenia.connect.utils.Utils
import com.talnenia.connect.views.chat.ChatActivity
import org.koin.android.ext.android.inject

class AdminChatFragment : Fragment() {

    internal val utils: Utils by inject()
    private val toolbarHelper: ToolbarHelper by inject()
    lateinit var rvChatPeopleList: RecyclerView
    lateinit var pbChatPeople: ProgressBar
    /**
     * Created when the fragment is constructed, before any view exists, and reused for every list
     * request.
     */
    val userService: UserService = ApiUtils.getUserService()
    /**
     * The dialogs index this by pos, so reading it before assignment throws
     * UninitializedPropertyAccessException inside the click handler.
     */
    lateinit var respChatUsers: List<RespChatUsers>
    /**
     * Each dialog method resets this to false before building its dialog.
     */
    var tap = false
    /**
     * Sent as the "chatid" extra, so whatever value is set here at launch time is what
     * ChatActivity receives.
     */
    var chatId = ""
    var tappedUserId = ""
    /**
     * Detached from chatUserRef when a chat opens and again in onDestroy; a null value skips both
     * removals.
     */
    var postListner: ValueEventListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_admin_chat, container, false)
        pbChatPeople = v.findViewById(R.id.pbChatPeople)
        rvChatPeopleList = v.findViewById(R.id.rvChatPeopleList)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callUserListApi()
    }

    fun callUserListApi() {
        val reqChatUsers = ReqChatUsers()
        // The token is read from Prefs on every call rather than cached, so a token refreshed
        // elsewhere is picked up on the next request.
        val token = "Bearer " + Prefs.getString("token", " ")
        reqChatUsers.orgId = Prefs.getString("my_organization", "")
        // enqueue returns at once and the request runs asynchronously; the fragment itself is
        // handed to the callback.
        userService.fetchUserListInOrg(token, reqChatUsers).enqueue(UserListCallback(this))
    }

    fun setUserDataInFireBase(
        respChatUsers: RespChatUsers,
        to: String,
        avatar: String,
        name: String
    ) {

        val userDetail = HashMap<String, Any>()
        // extras and _id are force-unwrapped, so a user without them throws before anything is
        // written.
        // A null or blank avatar falls back to the default image URL.
        if (!respChatUsers.extras!!.avatar.isNullOrBlank()){
            userDetail["avatar"] = respChatUsers.extras!!.avatar.toString()
        }else{
            userDetail["avatar"] = "https://files.example/default_avatar.png"
        }
        // Kotlin's toString on a null name yields the text "null", which is what gets stored.
        userDetail["name"] = respChatUsers.name.toString()
        // updateChildren writes only the avatar and name, so a blockedlist already stored under
        // profile/<_id> stays.
        FirebaseChatHelper.chatUserRef.child("profile")
            .child(respChatUsers._id!!).updateChildren(userDetail)
        // The extras take avatar and name from the parameters, not from userDetail, so the
        // default-avatar fallback above never reaches ChatActivity.
        val bundle = Bundle()
        bundle.putString("toName", name)
        bundle.putString("avatar", avatar)
        bundle.putString("chatid", chatId)
        bundle.putString("toId", to)
        // The list is shown again and the spinner hidden before navigating.
        rvChatPeopleList.visibility = View.VISIBLE
        pbChatPeople.visibility = View.GONE
        // If the fragment is detached, context is null and no activity starts, but the listener
        // removal below still runs.
        context?.let { utils.startNewActivity(it, bundle, ChatActivity::class.java) }
        if (postListner != null) {
            FirebaseChatHelper.chatUserRef.removeEventListener(postListner!!)
        }
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onDestroy() {
        super.onDestroy()
        if (postListner != null) {
            FirebaseChatHelper.chatUserRef.removeEventListener(postListner!!)
        }

    }

    /**
     * Block with an existing list: b = ["a"] and a selected user "c" give ["a", "c"]; if "c" is
     * already in b, the list holds it twice.
     */
    fun setDialogBox(content: String, button_one: String, button_two: String, pos: Int, b: List<String>) {
        tap = false
        // context!! throws if the fragment is no longer attached when the dialog is requested.
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage(content)
            .setCancelable(false)
            .setPositiveButton(button_one, DialogInterface.OnClickListener { _, _ ->
                val userDetail = HashMap<String, Any>()
                val blockedList = arrayListOf<String>()
                // Keeps the ids already blocked and adds the selected user's id, written to the
                // current user's own profile node.
                blockedList.addAll(b)
                // A pos outside respChatUsers throws IndexOutOfBoundsException when the button is
                // tapped.
                blockedList.add(respChatUsers[pos]._id!!)
                if (!Prefs.getString("userImage", "").isNullOrBlank()) {
                    userDetail["avatar"] = Prefs.getString("userImage", "")
                } else {
                    userDetail["avatar"] = "https://files.example/default_avatar.png"
                }
                userDetail["blockedlist"] = blockedList
                userDetail["name"] = Prefs.getString("userName", "")
                // setValue replaces the whole node, so any child other than avatar, blockedlist
                // and name is removed.
                FirebaseChatHelper.chatUserRef.child("profile")
                    .child(Prefs.getString("user_id", "")).setValue(userDetail)
            })
            .setNegativeButton(button_two, BlockAnotherDialogNegativeClick)
        val alert = builder.create()
        alert.show()
    }


    /**
     * First block: the stored list becomes just the selected id, so any ids previously saved under
     * blockedlist are dropped.
     */
    fun setDialogBox(content: String, button_one: String, button_two: String, pos: Int) {
        tap = false
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage(content)
            .setCancelable(false)
            .setPositiveButton(button_one, DialogInterface.OnClickListener { _, _ ->
                val userDetail = HashMap<String, Any>()
                val blockedList = arrayListOf<String>()
                blockedList.add(respChatUsers[pos]._id!!)
                if (!Prefs.getString("userImage", "").isNullOrBlank()) {
                    userDetail["avatar"] = Prefs.getString("userImage", "")
                } else {
                    userDetail["avatar"] = "https://files.example/default_avatar.png"
                }
                userDetail["blockedlist"] = blockedList
                userDetail["name"] = Prefs.getString("userName", "")
                FirebaseChatHelper.chatUserRef.child("profile")
                    .child(Prefs.getString("user_id", "")).setValue(userDetail)
            })
            .setNegativeButton(button_two, FirstBlockDialogNegativeClick)
        val alert = builder.create()
        alert.show()
    }

    /**
     * Unblock: data = ["a", "c"] with selected "c" gives ["a"]; if the id is missing, the list is
     * written back unchanged.
     */
    fun setUnBlockDialogBox(content: String, button_one: String, button_two: String, pos: Int, data: List<String>) {
        tap = false
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage(content)
            .setCancelable(false)
            .setPositiveButton(button_one, DialogInterface.OnClickListener { _, _ ->
                val userDetail = HashMap<String, Any>()
                val blockedList = arrayListOf<String>()
                blockedList.addAll(data)
                // remove deletes only the first match, so a duplicated id stays blocked once.
                blockedList.remove(respChatUsers[pos]._id)
                if (!Prefs.getString("userImage", "").isNullOrBlank()) {
                    userDetail["avatar"] = Prefs.getString("userImage", "")
                } else {
                    userDetail["avatar"] = "https://files.example/default_avatar.png"
                }
                userDetail["blockedlist"] = blockedList
                userDetail["name"] = Prefs.getString("userName", "")
                // Same full-node write as the block dialogs, rebuilding avatar and name from Prefs
                // each time.
                FirebaseChatHelper.chatUserRef.child("profile")
                    .child(Prefs.getString("user_id", "")).setValue(userDetail)
            })
            .setNegativeButton(button_two, UnBlockDialogNegativeClick)
        val alert = builder.create()
        alert.show()
    }

}
