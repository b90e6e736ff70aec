/*
 * Fills a MyPendingRequestActivity's request list from a Retrofit reply, and sends each row's
 * button back to the activity's accept call.
 */
package com.talnenia.connect.views.follow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.talnenia.connect.model.follow.RespPending
import com.talnenia.connect.utils.TextListAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Shows the pending requests, each with an Accept button. */
class PendingRequestCallback(private val activity: MyPendingRequestActivity) : Callback<List<RespPending>> {
    override fun onResponse(call: Call<List<RespPending>>, response: Response<List<RespPending>>) {
        // A reply with no body, such as a non-2xx status, returns here and leaves the list as it
        // was.
        val requests = response.body() ?: return
        val rvPendingRequest = activity.findViewById<RecyclerView>(R.id.rvPendingRequest)
        rvPendingRequest.layoutManager = LinearLayoutManager(activity)
        // The tapped position indexes the same list the labels came from, so the accept sends that
        // row's _id.
        rvPendingRequest.adapter = TextListAdapter(requests.map { it.name }, "Accept") {
            activity.callAcceptRequestApi(requests[it]._id)
        }
    }

    override fun onFailure(call: Call<List<RespPending>>, t: Throwable) {}
}
