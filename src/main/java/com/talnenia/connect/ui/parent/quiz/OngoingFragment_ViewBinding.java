/*
 * Gives OngoingFragment direct references to its layout views: the constructor resolves each one
 * by id and writes it into the fragment's field, and unbind clears the fields again. The order of
 * the lookups has no effect on the result. The first view that is missing or has the wrong type
 * stops construction with an exception.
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
import com.alvalix.talnenia.R;

/**
 * Binds the five views that each quiz tab has, here with ll_noOngoingQuiz as the empty state. Every
 * view must be in the layout or construction throws.
 */
public final class OngoingFragment_ViewBinding implements Unbinder {
  private OngoingFragment target;

  @UiThread
  public OngoingFragment_ViewBinding(OngoingFragment target, View source) {
    this.target = target;

    // Field and id share the name ll_noOngoingQuiz here, while the sibling Completed and Upcoming
    // bindings map their empty-state fields to differently named ids.
    target.ll_noOngoingQuiz = Utils.findRequiredViewAsType(source, R.id.ll_noOngoingQuiz, "field 'll_noOngoingQuiz'", LinearLayout.class);
    target.ll_NoInternet = Utils.findRequiredViewAsType(source, R.id.ll_NoInternet, "field 'll_NoInternet'", LinearLayout.class);
    target.llBatchProgress = Utils.findRequiredViewAsType(source, R.id.llBatchProgress, "field 'llBatchProgress'", LottieAnimationView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    // Only this id comes from com.convexclasses.connect.R, while the other four use the imported
    // com.alvalix.talnenia.R.
    target.quiz_recycler = Utils.findRequiredViewAsType(source, com.convexclasses.connect.R.id.quiz_recycler, "field 'quiz_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OngoingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call to unbind fails at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.ll_noOngoingQuiz = null;
    target.ll_NoInternet = null;
    target.llBatchProgress = null;
    target.tvRetry = null;
    target.quiz_recycler = null;
  }
}
