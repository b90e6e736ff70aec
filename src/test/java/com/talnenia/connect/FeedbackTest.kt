/*
 * Runs the admin feedback questions. Each step is one radio choice and Next. The test expects a
 * single posted feedback row with the org and both answers, after which the activity finishes.
 */
package com.talnenia.connect

import android.view.View
import android.widget.RadioGroup
import com.alvalix.talnenia.R
import com.talnenia.connect.admin.views.feedback.activity.AdminFeedbackActivity
import com.talnenia.connect.admin.views.feedback.fragment.FeedbackFragmentFour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class FeedbackTest : AppTest() {
    private fun answer(activity: AdminFeedbackActivity, group: Int, choice: Int) {
        // check(-1) clears the group, which the second test uses to press Next with nothing
        // chosen.
        activity.findViewById<RadioGroup>(group).check(choice)
        activity.findViewById<View>(R.id.btnNextQuestion).performClick()
        backend.settle()
    }

    @Test
    fun postsBothAnswersAndFinishes() {
        val activity = launch(AdminFeedbackActivity::class.java)
        answer(activity, R.id.radioGroupFour, R.id.mcb2)
        answer(activity, R.id.radioGroupSeven, R.id.mcb1)
        // single() also proves that only one feedback row was posted.
        val feedback = backend.table("feedback").single()
        assertEquals("org1", feedback["orgId"].asString)
        assertEquals("Very well", feedback["meetNeeds"].asString)
        assertEquals("This is my first purchase", feedback["howLongCustomer"].asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextWithoutAChoiceStaysOnTheQuestion() {
        val activity = launch(AdminFeedbackActivity::class.java)
        answer(activity, R.id.radioGroupFour, -1)
        assertEquals("Select an option", ShadowToast.getTextOfLatestToast())
        // Throws unless exactly one FeedbackFragmentFour is present, so this proves the screen
        // stayed on that question.
        activity.fragment<FeedbackFragmentFour>()
        assertFalse(activity.isFinishing)
    }
}
