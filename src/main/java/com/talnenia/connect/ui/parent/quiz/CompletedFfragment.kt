/*
 * Completed quiz tab that adds its empty-state layout to the shared quiz tab views.
 */
package com.talnenia.connect.ui.parent.quiz

import android.widget.LinearLayout
import butterknife.BindView
import com.alvalix.talnenia.R

class CompletedFfragment : QuizTabFragment(R.layout.fragment_completed) {
    @BindView(R.id.ll_noQuiz)
    lateinit var ll_noCompletedQuiz: LinearLayout
}
