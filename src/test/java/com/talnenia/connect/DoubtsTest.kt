/*
 * Drives the admin doubts filter sheet against the four seeded doubts. Picking a subject fills its
 * chapter list, the answer-type buttons and Done narrow the list, and Clear all restores it.
 * Choices made without Done are kept for the next opening. Every helper settles the backend after
 * its click, so the next check sees the reply.
 */
package com.talnenia.connect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.views.doubts.AdminDoubtsActivity
import com.talnenia.connect.admin.views.doubts.FilterBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test

class DoubtsTest : AppTest() {
    private val allDoubts = listOf(
        "Why is the sky blue?", "How does a prism split light?", "What is inertia?", "How do I factor x^2 - 1?"
    )

    private fun openSheet(activity: AdminDoubtsActivity): View {
        activity.findViewById<View>(R.id.tvFilter).performClick()
        backend.settle()
        // The sheet is found by its fragment tag. requireView throws if its view has not been
        // created yet.
        return (activity.supportFragmentManager.findFragmentByTag("filter") as FilterBottomSheet).requireView()
    }

    private fun tap(sheet: View, id: Int) {
        sheet.findViewById<View>(id).performClick()
        backend.settle()
    }

    private fun pick(sheet: View, list: Int, row: Int) {
        sheet.findViewById<RecyclerView>(list).getChildAt(row).performClick()
        backend.settle()
    }

    private fun doubts(activity: AdminDoubtsActivity) = texts(activity.findViewById(R.id.rvDoubts))

    @Test
    fun filtersBySubjectChapterAndAnswerType() {
        val activity = launch(AdminDoubtsActivity::class.java)
        assertEquals(allDoubts, doubts(activity))
        val sheet = openSheet(activity)
        assertEquals(listOf("Physics", "Maths"), texts(sheet.findViewById(R.id.rv_filterSubjectList)))
        pick(sheet, R.id.rv_filterSubjectList, 0)
        assertEquals(listOf("Optics", "Motion"), texts(sheet.findViewById(R.id.rv_filterChapterList)))
        // Worked case: Physics, then Optics, then unanswered leaves only the prism question.
        pick(sheet, R.id.rv_filterChapterList, 0)
        tap(sheet, R.id.bt_filterDoubtsUnAnswer)
        tap(sheet, R.id.bt_doubtFilterDone)
        assertEquals(listOf("How does a prism split light?"), doubts(activity))
    }

    @Test
    fun clearAllBlanksTheSavedFilterAndListsAllDoubts() {
        val activity = launch(AdminDoubtsActivity::class.java)
        val sheet = openSheet(activity)
        tap(sheet, R.id.bt_filterDoubtsAnswerd)
        tap(sheet, R.id.bt_doubtFilterDone)
        assertEquals(listOf("Why is the sky blue?"), doubts(activity))
        tap(openSheet(activity), R.id.bt_doubtFilterClearAll)
        assertEquals(allDoubts, doubts(activity))
        // Clear all writes an empty string rather than removing the key; a removed key would give
        // back the unset default.
        assertEquals("", Prefs.getString(FilterBottomSheet.KEY_ANSWER_TYPE, "unset"))
    }

    @Test
    fun aReopenedSheetSendsTheSavedFilterAndANewSubjectDropsTheChapter() {
        val activity = launch(AdminDoubtsActivity::class.java)
        val sheet = openSheet(activity)
        pick(sheet, R.id.rv_filterSubjectList, 0)
        pick(sheet, R.id.rv_filterChapterList, 0)
        tap(sheet, R.id.bt_filterDoubtsUnAnswer)
        (activity.supportFragmentManager.findFragmentByTag("filter") as FilterBottomSheet).dismiss()
        tap(openSheet(activity), R.id.bt_doubtFilterDone)
        assertEquals(listOf("How does a prism split light?"), doubts(activity))

        val again = openSheet(activity)
        // Row 1 is Maths. The Optics chapter from Physics no longer applies, which leaves only the
        // factoring question.
        pick(again, R.id.rv_filterSubjectList, 1)
        tap(again, R.id.bt_doubtFilterDone)
        assertEquals(listOf("How do I factor x^2 - 1?"), doubts(activity))
    }
}
