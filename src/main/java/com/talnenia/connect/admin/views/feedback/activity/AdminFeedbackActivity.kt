/*
 * Runs a two-screen feedback form. Each question fragment reports its answer through
 * AdminFeedbackInterface. The activity stores the answer in a single ReqFeedback and swaps in the
 * next fragment, and the last answer triggers the post. The fragments reach the activity through
 * the static adminFeedbackInterface, so onCreate must set it before either fragment calls back.
 */
package com.talnenia.connect.admin.views.feedback.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.model.feedback.ReqFeedback
import com.talnenia.connect.admin.views.feedback.fragment.FeedbackFragmentFour
import com.talnenia.connect.admin.views.feedback.fragment.FeedbackFragmentSeven
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.utils.Utils
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface AdminFeedbackInterface {
    fun onFourthNext(meetNeeds: String)
    fun onSeventhNext(howLongCustomer: String)
}

/** Asks question four, then question seven, then sends both answers and closes. */
class AdminFeedbackActivity : AppCompatActivity(), AdminFeedbackInterface {
    companion object {
        lateinit var adminFeedbackInterface: AdminFeedbackInterface
    }

    private val utils: Utils by inject()
    private val reqFeedback = ReqFeedback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adminFeedbackInterface = this
        showQuestion(FeedbackFragmentFour())
    }

    private fun showQuestion(question: Fragment) {
        // The question is placed over the whole content area without a layout file. No back stack
        // entry is added, so Back leaves the activity rather than returning to the earlier
        // question.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, question).commit()
    }

    override fun onFourthNext(meetNeeds: String) {
        reqFeedback.meetNeeds = meetNeeds
        showQuestion(FeedbackFragmentSeven())
    }

    override fun onSeventhNext(howLongCustomer: String) {
        reqFeedback.howLongCustomer = howLongCustomer
        // The organisation is read only at send time, from the stored preference.
        reqFeedback.orgId = utils.orgId
        val token = "Bearer " + Prefs.getString("token", " ")
        ApiUtils.getUserService().postFeedback(token, reqFeedback).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // The activity closes only on a success status. Otherwise reqFeedback keeps both
                // answers and the seventh screen stays open, so it can be sent again.
                if (response.isSuccessful) finish() else utils.showError("Could not send the feedback")
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                utils.showError("Could not send the feedback")
            }
        })
    }
}
