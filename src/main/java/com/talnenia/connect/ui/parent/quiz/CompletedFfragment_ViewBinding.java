/*
 * Connects CompletedFfragment to five views in the source layout: an empty-state LinearLayout, a
 * no-connection LinearLayout, a Lottie progress animation, a retry TextView and the RecyclerView
 * for the quiz list. The constructor resolves each view by id and assigns it straight into the
 * fragment's fields, and unbind undoes this once. The ids are read from two different R classes,
 * so each must be declared where it is named.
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

public final class CompletedFfragment_ViewBinding implements Unbinder {
  private CompletedFfragment target;

  @UiThread
  public CompletedFfragment_ViewBinding(CompletedFfragment target, View source) {
    this.target = target;

    // This field is filled from id ll_noQuiz, so renaming either the field or the layout id means
    // changing this lookup.
    target.ll_noCompletedQuiz = Utils.findRequiredViewAsType(source, R.id.ll_noQuiz, "field 'll_noCompletedQuiz'", LinearLayout.class);
    target.ll_NoInternet = Utils.findRequiredViewAsType(source, R.id.ll_NoInternet, "field 'll_NoInternet'", LinearLayout.class);
    target.llBatchProgress = Utils.findRequiredViewAsType(source, R.id.llBatchProgress, "field 'llBatchProgress'", LottieAnimationView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    // Unlike the lookups above, which use the imported com.alvalix.talnenia.R, this id is read
    // from com.convexclasses.connect.R.
    target.quiz_recycler = Utils.findRequiredViewAsType(source, com.convexclasses.connect.R.id.quiz_recycler, "field 'quiz_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletedFfragment target = this.target;
    // Guards against a double unbind: target is cleared just below, so any later call ends here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_noCompletedQuiz = null;
    target.ll_NoInternet = null;
    target.llBatchProgress = null;
    target.tvRetry = null;
    target.quiz_recycler = null;
  }
}
