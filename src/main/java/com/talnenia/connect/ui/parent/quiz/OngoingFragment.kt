/*
 * Ongoing quiz tab that binds its own empty-state layout on top of the shared views.
 */
package com.talnenia.connect.ui.parent.quiz

import android.widget.LinearLayout
import butterknife.BindView
import com.alvalix.talnenia.R

class OngoingFragment : QuizTabFragment(R.layout.fragment_ongoing) {
    @BindView(R.id.ll_noOngoingQuiz)
    lateinit var ll_noOngoingQuiz: LinearLayout
}
