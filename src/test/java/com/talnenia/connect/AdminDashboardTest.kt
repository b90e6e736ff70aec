/*
 * Checks the admin dashboard tab against the seeded backend. It covers the progress ring's label,
 * the carousel's page count, the screen each card opens, and which cards role 3 hides.
 */
package com.talnenia.connect

import android.view.View
import android.widget.TextView
import com.alvalix.talnenia.R
import com.github.islamkhsh.CardSliderViewPager
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.views.assignment.activity.AssignmentActivity
import com.talnenia.connect.admin.views.attendance.activity.AdminAttendanceActivity
import com.talnenia.connect.admin.views.doubts.AdminDoubtsActivity
import com.talnenia.connect.admin.views.enquiry.activity.EnquiryListActivity
import com.talnenia.connect.admin.views.events.activity.AdminEventsActivity
import com.talnenia.connect.admin.views.fees.activity.InstallmentBatchActivity
import com.talnenia.connect.admin.views.feestats.activity.FeeStatsActivity
import com.talnenia.connect.admin.views.quiz.activity.AdminQuizActivity
import com.talnenia.connect.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AdminDashboardTest : AppTest() {
    @Test
    fun showsProgressAndCarouselAndEachCardOpensItsScreen() {
        val activity = launch(MainActivity::class.java)
        assertEquals("100 %", activity.findViewById<TextView>(R.id.tvProgress).text.toString())
        // The seed yields two carousel pages. CardSliderViewPager here extends ViewPager, so count
        // comes from its PagerAdapter.
        assertEquals(2, activity.findViewById<CardSliderViewPager>(R.id.viewPager).adapter!!.count)
        mapOf(
            R.id.llAssignment to AssignmentActivity::class.java, R.id.llFees to InstallmentBatchActivity::class.java,
            R.id.llEvent to AdminEventsActivity::class.java, R.id.llQuiz to AdminQuizActivity::class.java,
            R.id.cdAttendance to AdminAttendanceActivity::class.java, R.id.cdDoubts to AdminDoubtsActivity::class.java,
            R.id.llFeeStat to FeeStatsActivity::class.java, R.id.llEnquiries to EnquiryListActivity::class.java
        ).forEach { (card, screen) ->
            activity.findViewById<View>(card).performClick()
            // nextStartedActivity hands back the oldest start not yet taken, so each click is
            // matched only to what it started itself.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun ringStopsAtTheLastStepReached() {
        // Changed before launch, which loads the data. With the first settings row's jitsi set to
        // false, the label drops from 100 % to 66 %.
        backend.table("settings")[0].addProperty("jitsi", false)
        val activity = launch(MainActivity::class.java)
        assertEquals("66 %", activity.findViewById<TextView>(R.id.tvProgress).text.toString())
        assertEquals("", activity.findViewById<TextView>(R.id.tvStudent).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tvGolive).text.toString())
    }

    @Test
    fun role3HidesFeeStatsEventsEnquiriesAndCarousel() {
        // Stored before launch, since the role is read in onCreate.
        Prefs.putInt("user_role", 3)
        val activity = launch(MainActivity::class.java)
        listOf(R.id.llFeeStat, R.id.llEvent, R.id.llEnquiries, R.id.viewPager).forEach {
            assertEquals(View.GONE, activity.findViewById<View>(it).visibility)
        }
        // INVISIBLE, unlike the others, so the label still takes its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tvWhatsNew).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cdDoubts).visibility)
    }
}
