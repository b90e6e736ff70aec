/*
 * Wires UpcomingFragment to its empty-state layout, no-connection layout, Lottie progress view,
 * retry text and quiz RecyclerView. It resolves each view by id in the constructor and stores it
 * in the fragment. Calling unbind once sets every one of these fields, and the target, back to
 * null.
 */
package com.talnenia.connect.ui.parent.quiz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.convexclasses.connect.R;

public final class UpcomingFragment_ViewBinding implements Unbinder {
  private UpcomingFragment target;

  @UiThread
  public UpcomingFragment_ViewBinding(UpcomingFragment target, View source) {
    this.target = target;

    // The field ll_noUpcomingQuiz is filled from the id llnoUpcommingQuiz, so the two names must
    // be kept paired as they stand.
    target.ll_noUpcomingQuiz = Utils.findRequiredViewAsType(source, R.id.llnoUpcommingQuiz, "field 'll_noUpcomingQuiz'", LinearLayout.class);
    // These three ids come from com.alvalix.talnenia.R, while the other two use the imported R.
    // Each id must be declared in the class that names it.
    target.ll_NoInternet = Utils.findRequiredViewAsType(source, com.alvalix.talnenia.R.id.ll_NoInternet, "field 'll_NoInternet'", LinearLayout.class);
    target.llBatchProgress = Utils.findRequiredViewAsType(source, com.alvalix.talnenia.R.id.llBatchProgress, "field 'llBatchProgress'", LottieAnimationView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, com.alvalix.talnenia.R.id.tvRetry, "field 'tvRetry'", TextView.class);
    target.quiz_recycler = Utils.findRequiredViewAsType(source, R.id.quiz_recycler, "field 'quiz_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpcomingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind throws, because the null check above sees the cleared
    // target.
    this.target = null;

    target.ll_noUpcomingQuiz = null;
    target.ll_NoInternet = null;
    target.llBatchProgress = null;
    target.tvRetry = null;
    target.quiz_recycler = null;
  }
}
