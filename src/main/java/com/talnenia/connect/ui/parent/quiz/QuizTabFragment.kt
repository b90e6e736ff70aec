/*
 * Base for the quiz tabs. It binds the shared no-connection layout, loading animation, retry text
 * and quiz list after BoundFragment inflates the subclass's layout. Every tab layout must
 * therefore contain these ids for the bind to succeed.
 */
package com.talnenia.connect.ui.parent.quiz

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.alvalix.talnenia.R
import com.talnenia.connect.utils.BoundFragment

/** The views that every quiz tab has; each tab adds its own empty state. */
open class QuizTabFragment(layoutId: Int) : BoundFragment(layoutId) {
    @BindView(R.id.ll_NoInternet)
    lateinit var ll_NoInternet: LinearLayout

    @BindView(R.id.llBatchProgress)
    lateinit var llBatchProgress: LottieAnimationView

    @BindView(R.id.tvRetry)
    lateinit var tvRetry: TextView

    @BindView(R.id.quiz_recycler)
    lateinit var quiz_recycler: RecyclerView
}
