/*
 * Checks each ButterKnife-bound fragment that MainActivity can show for the admin and student
 * roles, reading their view fields by reflection.
 */
package com.talnenia.connect

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.alvalix.talnenia.R
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.views.main.fragment.AdminDashboardFragment
import com.talnenia.connect.ui.parent.practice.PracticeFragment
import com.talnenia.connect.ui.parent.quiz.CompletedFfragment
import com.talnenia.connect.ui.parent.quiz.OngoingFragment
import com.talnenia.connect.ui.parent.quiz.UpcomingFragment
import com.talnenia.connect.views.dashboard.DashBoardNewFragment
import com.talnenia.connect.views.main.MainActivity
import com.talnenia.connect.views.quiz.QuizNewFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ViewBindingTest : AppTest() {
    /** Every view field is bound in the host; a new binding's unbind clears them all, and only once. */
    private fun assertBound(fragment: Fragment) {
        // declaredFields covers only the fragment's own class, not inherited view fields.
        val fields = fragment.javaClass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
        fields.forEach {
            it.isAccessible = true
            assertNotNull(it.name, it.get(fragment))
        }
        // A new binding, so the once-only check below applies to this unbinder alone.
        val unbinder = ButterKnife.bind(fragment, fragment.requireView())
        unbinder.unbind()
        fields.forEach { assertNull(it.name, it.get(fragment)) }
        assertThrows(IllegalStateException::class.java) { unbinder.unbind() }
    }

    @Test
    fun bindsTheAdminDashboard() {
        assertBound(launch(MainActivity::class.java).fragment<AdminDashboardFragment>())
    }

    @Test
    fun bindsTheStudentFragments() {
        Prefs.putInt("user_role", 1)
        val activity = launch(MainActivity::class.java)
        val quiz = activity.fragment<QuizNewFragment>()
        assertBound(activity.fragment<DashBoardNewFragment>())
        assertBound(quiz.child<OngoingFragment>())
        assertBound(quiz.child<UpcomingFragment>())
        // Page 2 of each pager is not created while page 0 is shown, so both pagers move there
        // before CompletedFfragment and PracticeFragment are looked up.
        activity.findViewById<ViewPager>(R.id.quizViewPager).currentItem = 2
        activity.findViewById<ViewPager>(R.id.mainViewPager).currentItem = 2
        backend.settle()
        // Checked after the last settle, because assertBound leaves the quiz's view fields null.
        assertBound(quiz)
        assertBound(quiz.child<CompletedFfragment>())
        assertBound(activity.fragment<PracticeFragment>())
    }
}
