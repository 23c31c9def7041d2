/*
 * Wires the tab-pager screen's views onto the activity's fields, looked up by id from either the
 * window's decor view or a given view. unbind clears those fields.
 */
package com.brarefen.wocaipu.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.view.searchview.SearchView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the pager, the search box and the tab strip of the meal tabs screen.
 */
public class BannerTuijianActivity_ViewBinding implements Unbinder {
  private BannerTuijianActivity target;

  @UiThread
  public BannerTuijianActivity_ViewBinding(BannerTuijianActivity target) {
    // With no view given, the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerTuijianActivity_ViewBinding(BannerTuijianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
    target.sv_default = Utils.findRequiredViewAsType(source, R.id.sv_default, "field 'sv_default'", SearchView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BannerTuijianActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.sv_default = null;
    target.mTabLayout = null;
  }
}
