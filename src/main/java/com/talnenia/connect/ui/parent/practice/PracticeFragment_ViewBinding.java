/*
 * Fills PracticeFragment.pb with the ProgressBar found under id pb in the source view, and unbind
 * sets it back to null.
 */
package com.talnenia.connect.ui.parent.practice;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.convexclasses.connect.R;

public final class PracticeFragment_ViewBinding implements Unbinder {
  private PracticeFragment target;

  @UiThread
  public PracticeFragment_ViewBinding(PracticeFragment target, View source) {
    this.target = target;

    // If pb is absent from the layout, or is not a ProgressBar, this lookup throws and the binding
    // is never built.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
  }
}
