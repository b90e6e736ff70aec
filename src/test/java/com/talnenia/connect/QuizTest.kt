/*
 * Runs the student quiz tab. Loading batches stores the first batch as current and subscribes to
 * each batch topic, and the batch dialog switches batches. The tests also cover the empty,
 * failed-load and recreated-view cases.
 */
package com.talnenia.connect

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.views.main.MainActivity
import com.talnenia.connect.views.quiz.QuizNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class QuizTest : AppTest() {
    @Before
    fun signInAsStudent() = Prefs.putInt("user_role", 1)

    private fun quiz() = launch(MainActivity::class.java).fragment<QuizNewFragment>()

    @Test
    fun loadsTheBatchesAndShowsTheQuizTabs() {
        val quiz = quiz()
        assertEquals("b1", Prefs.getString("current_batch_id", ""))
        assertEquals("b1", Prefs.getString("batchID", ""))
        // The test uses containsAll, not equality, because FirebaseMessaging here is one instance
        // for the whole run and keeps topics from earlier tests.
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(listOf("Batch_b1", "Batch_b2")))
        val tabs = quiz.quizTabLayout
        assertEquals(listOf("Ongoing", "Upcoming", "Completed"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        quiz.select_batch.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, dialog.listView.adapter.count)
        // Position 1 is the second batch, so both keys move from b1 to b2.
        dialog.listView.performItemClick(null, 1, 1)
        assertEquals("b2", Prefs.getString("current_batch_id", ""))
        assertEquals("b2", Prefs.getString("batchID", ""))
    }

    @Test
    fun aRecreatedViewShowsTheTabPagesAgain() {
        val quiz = quiz()
        quiz.parentFragmentManager.beginTransaction().detach(quiz).commitNow()
        quiz.parentFragmentManager.beginTransaction().attach(quiz).commitNow()
        backend.settle()
        // A ViewPager keeps one page on each side of the current one by default, so from page 0,
        // pages 0 and 1 are attached.
        assertEquals(2, quiz.quizViewPager.childCount)
    }

    @Test
    fun noBatchesShowsTheEmptyStateAndNoChoice() {
        // Replaces the seeded batches with an empty array before launch.
        backend.data.add("batches", JsonArray())
        val quiz = quiz()
        assertEquals(View.VISIBLE, quiz.ll_noBatchQuiz.visibility)
        quiz.select_batch.performClick()
        assertEquals("No other batches available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedLoadOffersRetryWhichLoads() {
        // While the backend is down, the load at launch fails and the no-internet panel shows.
        // Retry after it is back up loads b1.
        backend.down = true
        val quiz = quiz()
        assertEquals(View.VISIBLE, quiz.ll_NoInternet.visibility)
        backend.down = false
        quiz.tvRetry.performClick()
        backend.settle()
        assertEquals(View.GONE, quiz.ll_NoInternet.visibility)
        assertEquals("b1", Prefs.getString("current_batch_id", ""))
    }
}
