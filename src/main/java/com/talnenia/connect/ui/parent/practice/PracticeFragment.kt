/*
 * Practice screen that inflates fragment_practice and binds its progress bar through
 * BoundFragment.
 */
package com.talnenia.connect.ui.parent.practice

import android.widget.ProgressBar
import butterknife.BindView
import com.convexclasses.connect.R
import com.talnenia.connect.utils.BoundFragment

class PracticeFragment : BoundFragment(R.layout.fragment_practice) {
    @BindView(R.id.pb)
    lateinit var pb: ProgressBar
}
