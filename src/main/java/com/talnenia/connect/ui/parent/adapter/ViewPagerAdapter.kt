/*
 * Feeds a tab pager from an ordered list of title and fragment pairs. A position picks both the
 * tab title and its page.
 */
package com.talnenia.connect.ui.parent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talnenia.connect.ui.parent.quiz.CompletedFfragment
import com.talnenia.connect.ui.parent.quiz.OngoingFragment
import com.talnenia.connect.ui.parent.quiz.UpcomingFragment

/** Tabs of titled fragments; by default the quiz tabs. */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val pages: List<Pair<String, Fragment>> = listOf(
        "Ongoing" to OngoingFragment(),
        "Upcoming" to UpcomingFragment(),
        "Completed" to CompletedFfragment()
    )
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = pages.size

    /**
     * Returns the stored instance rather than a new one. Each adapter therefore owns a single
     * fragment per tab, created with the adapter.
     */
    override fun getItem(position: Int) = pages[position].second

    override fun getPageTitle(position: Int) = pages[position].first
}
