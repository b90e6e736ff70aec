/*
 * Requests the signed-in user's pending follow requests and lets them accept one, look for people
 * to follow, or share an invite to the app. onCreate wires the toolbar and buttons, then starts
 * the pending-list call, whose reply goes to PendingRequestCallback along with this activity.
 * Accepting posts the request id and, on success, reruns callPendingRequestApi so the list is
 * fetched again. Both calls read the bearer token from preferences and use one UserService.
 */
package com.talnenia.connect.views.follow

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alvalix.talnenia.R
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.model.follow.ReqAccept
import com.talnenia.connect.model.follow.ReqPending
import com.talnenia.connect.model.follow.RespAccept
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.retrofit.UserService
import com.talnenia.connect.utils.ToolbarHelper
import com.talnenia.connect.utils.Utils

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyPendingRequestActivity : AppCompatActivity() {
    private val utils: Utils by inject()
    private val toolbarHelper: ToolbarHelper by inject()
    val userService: UserService = ApiUtils.getUserService()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_pending_request)

        val tvHeading = findViewById<TextView>(R.id.tvToolbarHeading)
        tvHeading.text = "Follow Request"

        findViewById<LinearLayout>(R.id.btToolbarBack).setOnClickListener { super.onBackPressed() }

        findViewById<RelativeLayout>(R.id.btFollow).setOnClickListener {
            utils.startNewActivity(
                this,
                null,
                FindFollowers::class.java
            )
        }

        findViewById<RelativeLayout>(R.id.btInvite).setOnClickListener { sendInviteLink() }

        // Runs on every creation of the activity, including recreation, so the list is fetched
        // afresh each time.
        callPendingRequestApi()
    }

    fun callPendingRequestApi() {
        val reqPending =
            ReqPending()
        // The organization id comes from the "my_organization" preference and is an empty string
        // if it was never stored.
        reqPending.orgId = Prefs.getString("my_organization", "")
        val token = "Bearer " + Prefs.getString("token", " ")

        userService.getPendingUser(token, reqPending)
            .enqueue(PendingRequestCallback(this))
    }

    /**
     * The response body is not read, so the screen only changes through the refresh that a 200
     * triggers.
     */
    fun callAcceptRequestApi(id: String) {
        val reqAccept =
            ReqAccept()
        reqAccept.followRequestId = id
        val token = "Bearer " + Prefs.getString("token", " ")

        userService.acceptUser(token, reqAccept).enqueue(object :
            Callback<RespAccept?> {
            override fun onResponse(call: Call<RespAccept?>, response: Response<RespAccept?>) {
                // Only an exact 200 refreshes the list; other codes change nothing on screen, and a
                // failed call shows an error.
                if (response.code() == 200) {
                    callPendingRequestApi()
                    utils.showSnack("Request Accepted", findViewById<LinearLayout>(R.id.outer_lay))
                }
            }

            // Called on network or conversion errors; the list on screen is left as it was.
            override fun onFailure(call: Call<RespAccept?>, t: Throwable) {
                utils.showError("Could not accept the request")
            }
        })
    }

    /**
     * Sends plain text with a store link through a chooser; any exception while doing so is caught
     * and ignored.
     */
    fun sendInviteLink() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
            var shareMessage = "\nLet me recommend you this application\n\n"
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.convexclasses.connect" + "\n\n"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
        }
    }
}
