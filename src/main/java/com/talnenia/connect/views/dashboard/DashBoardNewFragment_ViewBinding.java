/*
 * Binds the 36 dashboard views into DashBoardNewFragment: headers, lists, a collapsing toolbar, a
 * topic progress card and five repeated card slots. The constructor looks up each view by id in
 * the source view and casts it to the field's type. The fragment reads these fields directly, so
 * they hold views only between construction and unbind. Calling unbind once nulls every field and
 * the held target, and a second call throws.
 */
package com.talnenia.connect.views.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalix.talnenia.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

/**
 * Each field set in the constructor has a matching null assignment in unbind, so adding a view
 * means editing both places.
 */
public final class DashBoardNewFragment_ViewBinding implements Unbinder {
  private DashBoardNewFragment target;

  /**
   * Must run on the UI thread, after the source view has been inflated, because each lookup
   * searches that view's hierarchy and throws if an id is missing or the view is not the declared
   * class.
   */
  @UiThread
  public DashBoardNewFragment_ViewBinding(DashBoardNewFragment target, View source) {
    this.target = target;

    target.tvLiveClasses = Utils.findRequiredViewAsType(source, R.id.tvLiveClasses, "field 'tvLiveClasses'", TextView.class);
    // Only this id is read from com.convexclasses.connect.R. The rest come from the imported
    // com.alvalix.talnenia.R, so each id must exist in the class that names it.
    target.rvLiveClasses = Utils.findRequiredViewAsType(source, com.convexclasses.connect.R.id.rvLiveClasses, "field 'rvLiveClasses'", RecyclerView.class);
    target.tvUq = Utils.findRequiredViewAsType(source, R.id.tvUq, "field 'tvUq'", TextView.class);
    // collapseBar and topicProgress use classes from the Material and roundedhorizontalprogress
    // libraries, so the layout must declare those exact view types or the cast in the lookup
    // fails.
    target.collapseBar = Utils.findRequiredViewAsType(source, R.id.collapseBar, "field 'collapseBar'", CollapsingToolbarLayout.class);
    target.streakLayout = Utils.findRequiredViewAsType(source, R.id.streakLayout, "field 'streakLayout'", CardView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.tvTopicPercent = Utils.findRequiredViewAsType(source, R.id.tvTopicPercent, "field 'tvTopicPercent'", TextView.class);
    target.topicProgress = Utils.findRequiredViewAsType(source, R.id.topicProgress, "field 'topicProgress'", RoundedHorizontalProgressBar.class);
    // The next twenty lookups form five identical slots, One to Five, each made of a CardView plus
    // name, duration and start TextViews. All five slots must be present in the layout, even if
    // fewer items are shown at run time.
    target.uqCardOne = Utils.findRequiredViewAsType(source, R.id.uqCardOne, "field 'uqCardOne'", CardView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tvNameOne, "field 'tvNameOne'", TextView.class);
    target.tvDurationOne = Utils.findRequiredViewAsType(source, R.id.tvDurationOne, "field 'tvDurationOne'", TextView.class);
    target.tvStartOne = Utils.findRequiredViewAsType(source, R.id.tvStartOne, "field 'tvStartOne'", TextView.class);
    target.uqCardTwo = Utils.findRequiredViewAsType(source, R.id.uqCardTwo, "field 'uqCardTwo'", CardView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tvNameTwo, "field 'tvNameTwo'", TextView.class);
    target.tvDurationTwo = Utils.findRequiredViewAsType(source, R.id.tvDurationTwo, "field 'tvDurationTwo'", TextView.class);
    target.tvStartTwo = Utils.findRequiredViewAsType(source, R.id.tvStartTwo, "field 'tvStartTwo'", TextView.class);
    target.uqCardThree = Utils.findRequiredViewAsType(source, R.id.uqCardThree, "field 'uqCardThree'", CardView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tvNameThree, "field 'tvNameThree'", TextView.class);
    target.tvDurationThree = Utils.findRequiredViewAsType(source, R.id.tvDurationThree, "field 'tvDurationThree'", TextView.class);
    target.tvStartThree = Utils.findRequiredViewAsType(source, R.id.tvStartThree, "field 'tvStartThree'", TextView.class);
    target.uqCardFour = Utils.findRequiredViewAsType(source, R.id.uqCardFour, "field 'uqCardFour'", CardView.class);
    target.tvNameFour = Utils.findRequiredViewAsType(source, R.id.tvNameFour, "field 'tvNameFour'", TextView.class);
    target.tvDurationFour = Utils.findRequiredViewAsType(source, R.id.tvDurationFour, "field 'tvDurationFour'", TextView.class);
    target.tvStartFour = Utils.findRequiredViewAsType(source, R.id.tvStartFour, "field 'tvStartFour'", TextView.class);
    target.uqCardFive = Utils.findRequiredViewAsType(source, R.id.uqCardFive, "field 'uqCardFive'", CardView.class);
    target.tvNameFive = Utils.findRequiredViewAsType(source, R.id.tvNameFive, "field 'tvNameFive'", TextView.class);
    target.tvDurationFive = Utils.findRequiredViewAsType(source, R.id.tvDurationFive, "field 'tvDurationFive'", TextView.class);
    target.tvStartFive = Utils.findRequiredViewAsType(source, R.id.tvStartFive, "field 'tvStartFive'", TextView.class);
    // The content and video sections each pair a header TextView with a RecyclerView. They are
    // followed by their LinearLayout containers and then the events header and list.
    target.tvContentHeader = Utils.findRequiredViewAsType(source, R.id.tvContentHeader, "field 'tvContentHeader'", TextView.class);
    target.rvFolder = Utils.findRequiredViewAsType(source, R.id.rvFolder, "field 'rvFolder'", RecyclerView.class);
    target.tvVideoHeader = Utils.findRequiredViewAsType(source, R.id.tvVideoHeader, "field 'tvVideoHeader'", TextView.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rvVideos, "field 'rvVideos'", RecyclerView.class);
    target.llShowContent = Utils.findRequiredViewAsType(source, R.id.llShowContent, "field 'llShowContent'", LinearLayout.class);
    target.llShowVideo = Utils.findRequiredViewAsType(source, R.id.llShowVideo, "field 'llShowVideo'", LinearLayout.class);
    target.tvMyEvents = Utils.findRequiredViewAsType(source, R.id.tvMyEvents, "field 'tvMyEvents'", TextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
  }

  /**
   * Releases the views so the fragment no longer holds them after its view is gone. Call it
   * exactly once for each binding.
   */
  @Override
  public void unbind() {
    DashBoardNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a failure part-way through still leaves this
    // binding marked as cleared.
    this.target = null;

    // Fields are cleared in the same order they were bound, which makes it easier to check that
    // none of the 36 is skipped.
    target.tvLiveClasses = null;
    target.rvLiveClasses = null;
    target.tvUq = null;
    target.collapseBar = null;
    target.streakLayout = null;
    target.tvTopicName = null;
    target.tvTopicPercent = null;
    target.topicProgress = null;
    target.uqCardOne = null;
    target.tvNameOne = null;
    target.tvDurationOne = null;
    target.tvStartOne = null;
    target.uqCardTwo = null;
    target.tvNameTwo = null;
    target.tvDurationTwo = null;
    target.tvStartTwo = null;
    target.uqCardThree = null;
    target.tvNameThree = null;
    target.tvDurationThree = null;
    target.tvStartThree = null;
    target.uqCardFour = null;
    target.tvNameFour = null;
    target.tvDurationFour = null;
    target.tvStartFour = null;
    target.uqCardFive = null;
    target.tvNameFive = null;
    target.tvDurationFive = null;
    target.tvStartFive = null;
    target.tvContentHeader = null;
    target.rvFolder = null;
    target.tvVideoHeader = null;
    target.rvVideos = null;
    target.llShowContent = null;
    target.llShowVideo = null;
    target.tvMyEvents = null;
    target.rvEvents = null;
  }
}
