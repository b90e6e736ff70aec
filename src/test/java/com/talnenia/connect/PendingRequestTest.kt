/*
 * Checks the pending-requests screen: the seeded requests listed by name, Accept removing a row
 * only when the backend takes it, and the follow and invite buttons.
 */
package com.talnenia.connect

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.talnenia.connect.views.follow.FindFollowers
import com.talnenia.connect.views.follow.MyPendingRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PendingRequestTest : AppTest() {
    private fun acceptFirst(requests: RecyclerView) {
        // btItem is the Accept button inside the row.
        requests.getChildAt(0).findViewById<View>(R.id.btItem).performClick()
        backend.settle()
    }

    @Test
    fun acceptingARequestRemovesItFromTheList() {
        val activity = launch(MyPendingRequestActivity::class.java)
        val requests = activity.findViewById<RecyclerView>(R.id.rvPendingRequest)
        assertEquals(listOf("Kiran Rao", "Divya Nair"), texts(requests))
        acceptFirst(requests)
        assertEquals(listOf("Divya Nair"), texts(requests))

        activity.findViewById<View>(R.id.btFollow).performClick()
        assertEquals(FindFollowers::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.btInvite).performClick()
        // Invite starts a chooser intent rather than a named activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aRefusedAcceptLeavesTheListAsItWas() {
        val requests = launch(MyPendingRequestActivity::class.java).findViewById<RecyclerView>(R.id.rvPendingRequest)
        // Drops the first request from the backend's data after the list is shown, so accepting
        // that row is refused.
        backend.data["followRequests"].asJsonArray.remove(0)
        acceptFirst(requests)
        assertEquals(listOf("Kiran Rao", "Divya Nair"), texts(requests))
    }
}
