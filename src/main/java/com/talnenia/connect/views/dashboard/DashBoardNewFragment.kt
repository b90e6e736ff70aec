/*
 * Dashboard screen that only binds views. BoundFragment inflates fragment_dashboard_new and
 * ButterKnife fills every field, which stay valid only between onCreateView and onDestroyView.
 * Nothing here loads data, so whatever fills these views must run while the view exists.
 */
package com.talnenia.connect.views.dashboard

import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alvalix.talnenia.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar
import com.talnenia.connect.utils.BoundFragment

class DashBoardNewFragment : BoundFragment(R.layout.fragment_dashboard_new) {
    /**
     * Every id below must exist in fragment_dashboard_new. A missing one makes the bind in
     * onCreateView fail.
     */
    @BindView(R.id.tvLiveClasses)
    lateinit var tvLiveClasses: TextView

    @BindView(R.id.rvLiveClasses)
    lateinit var rvLiveClasses: RecyclerView

    /**
     * tvUq heads five fixed cards, One through Five, with no list behind them. Each card has its
     * own name, duration and start text, so the cards are filled field by field.
     */
    @BindView(R.id.tvUq)
    lateinit var tvUq: TextView

    @BindView(R.id.collapseBar)
    lateinit var collapseBar: CollapsingToolbarLayout

    /**
     * The streak card, topic name, percentage and progress bar form one topic-progress block.
     */
    @BindView(R.id.streakLayout)
    lateinit var streakLayout: CardView

    @BindView(R.id.tvTopicName)
    lateinit var tvTopicName: TextView

    @BindView(R.id.tvTopicPercent)
    lateinit var tvTopicPercent: TextView

    @BindView(R.id.topicProgress)
    lateinit var topicProgress: RoundedHorizontalProgressBar

    @BindView(R.id.uqCardOne)
    lateinit var uqCardOne: CardView

    @BindView(R.id.tvNameOne)
    lateinit var tvNameOne: TextView

    @BindView(R.id.tvDurationOne)
    lateinit var tvDurationOne: TextView

    @BindView(R.id.tvStartOne)
    lateinit var tvStartOne: TextView

    @BindView(R.id.uqCardTwo)
    lateinit var uqCardTwo: CardView

    @BindView(R.id.tvNameTwo)
    lateinit var tvNameTwo: TextView

    @BindView(R.id.tvDurationTwo)
    lateinit var tvDurationTwo: TextView

    @BindView(R.id.tvStartTwo)
    lateinit var tvStartTwo: TextView

    @BindView(R.id.uqCardThree)
    lateinit var uqCardThree: CardView

    @BindView(R.id.tvNameThree)
    lateinit var tvNameThree: TextView

    @BindView(R.id.tvDurationThree)
    lateinit var tvDurationThree: TextView

    @BindView(R.id.tvStartThree)
    lateinit var tvStartThree: TextView

    @BindView(R.id.uqCardFour)
    lateinit var uqCardFour: CardView

    @BindView(R.id.tvNameFour)
    lateinit var tvNameFour: TextView

    @BindView(R.id.tvDurationFour)
    lateinit var tvDurationFour: TextView

    @BindView(R.id.tvStartFour)
    lateinit var tvStartFour: TextView

    @BindView(R.id.uqCardFive)
    lateinit var uqCardFive: CardView

    @BindView(R.id.tvNameFive)
    lateinit var tvNameFive: TextView

    @BindView(R.id.tvDurationFive)
    lateinit var tvDurationFive: TextView

    @BindView(R.id.tvStartFive)
    lateinit var tvStartFive: TextView

    /**
     * Content folders and videos each have a header and a list, plus their own layouts
     * llShowContent and llShowVideo.
     */
    @BindView(R.id.tvContentHeader)
    lateinit var tvContentHeader: TextView

    @BindView(R.id.rvFolder)
    lateinit var rvFolder: RecyclerView

    @BindView(R.id.tvVideoHeader)
    lateinit var tvVideoHeader: TextView

    @BindView(R.id.rvVideos)
    lateinit var rvVideos: RecyclerView

    @BindView(R.id.llShowContent)
    lateinit var llShowContent: LinearLayout

    @BindView(R.id.llShowVideo)
    lateinit var llShowVideo: LinearLayout

    /**
     * The events header and list come last among the bound views.
     */
    @BindView(R.id.tvMyEvents)
    lateinit var tvMyEvents: TextView

    @BindView(R.id.rvEvents)
    lateinit var rvEvents: RecyclerView
}
