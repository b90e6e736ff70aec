/*
 * Connects a QuizNewFragment's view fields to the views in its layout for ButterKnife, and later
 * clears them. The constructor looks up each id under the given root view and stores the typed
 * view on the target. unbind nulls the same fields and may run only once.
 */
package com.talnenia.connect.views.quiz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.alvalix.talnenia.R;
import com.google.android.material.tabs.TabLayout;
import com.talnenia.connect.customviews.CircularTextView;

public final class QuizNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and that null is how a repeated unbind is detected.
   */
  private QuizNewFragment target;

  @UiThread
  public QuizNewFragment_ViewBinding(QuizNewFragment target, View source) {
    this.target = target;

    // Fails at once if the id is absent under source or the view has another type; the quoted
    // field text only names the field in that error.
    target.quizTabLayout = Utils.findRequiredViewAsType(source, R.id.quizTabLayout, "field 'quizTabLayout'", TabLayout.class);
    target.quizViewPager = Utils.findRequiredViewAsType(source, com.convexclasses.connect.R.id.quizViewPager, "field 'quizViewPager'", ViewPager.class);
    target.select_batch = Utils.findRequiredViewAsType(source, com.convexclasses.connect.R.id.select_batch, "field 'select_batch'", CircularTextView.class);
    target.ll_NoInternet = Utils.findRequiredViewAsType(source, R.id.ll_NoInternet, "field 'll_NoInternet'", LinearLayout.class);
    target.ll_noBatchQuiz = Utils.findRequiredViewAsType(source, R.id.ll_noBatchQuiz, "field 'll_noBatchQuiz'", LinearLayout.class);
    // llBatchProgress holds a LottieAnimationView, not a layout.
    target.llBatchProgress = Utils.findRequiredViewAsType(source, R.id.llBatchProgress, "field 'llBatchProgress'", LottieAnimationView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'tvRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a later unbind finds null and throws instead of clearing the
    // fields twice.
    this.target = null;

    target.quizTabLayout = null;
    target.quizViewPager = null;
    target.select_batch = null;
    target.ll_NoInternet = null;
    target.ll_noBatchQuiz = null;
    target.llBatchProgress = null;
    target.tvRetry = null;
  }
}
