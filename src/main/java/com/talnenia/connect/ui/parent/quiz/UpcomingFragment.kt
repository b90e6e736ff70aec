/*
 * Upcoming quiz tab that binds its empty-state layout on top of the shared quiz tab views.
 */
package com.talnenia.connect.ui.parent.quiz

import android.widget.LinearLayout
import butterknife.BindView
import com.alvalix.talnenia.R

class UpcomingFragment : QuizTabFragment(R.layout.fragment_upcoming) {
    @BindView(R.id.llnoUpcommingQuiz)
    lateinit var ll_noUpcomingQuiz: LinearLayout
}
