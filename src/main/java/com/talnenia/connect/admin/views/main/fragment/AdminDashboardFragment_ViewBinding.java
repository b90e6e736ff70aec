/*
 * Binds one view into AdminDashboardFragment: the constructor looks up the CardSliderViewPager
 * with id viewPager in the source view and stores it in target.viewPager, and unbind later drops
 * both that field and the held fragment.
 */
package com.talnenia.connect.admin.views.main.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.convexclasses.connect.R;
import com.github.islamkhsh.CardSliderViewPager;

public final class AdminDashboardFragment_ViewBinding implements Unbinder {
  private AdminDashboardFragment target;

  @UiThread
  public AdminDashboardFragment_ViewBinding(AdminDashboardFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CardSliderViewPager.class);
  }

  @Override
  public void unbind() {
    AdminDashboardFragment target = this.target;
    // A second unbind call throws here, because the line below clears the stored target before the
    // field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
