/*
 * Wires the list screen's title, recycler view and back arrow onto the activity. unbind reverses
 * every binding so the activity's views can be released.
 */
package com.brarefen.wocaipu.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;

/**
 * Binds tv_title and rv_content, and the back arrow's click to onClick.
 */
public class CaipuListActivity_ViewBinding implements Unbinder {
  private CaipuListActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View igBackView;

  @UiThread
  public CaipuListActivity_ViewBinding(CaipuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaipuListActivity_ViewBinding(final CaipuListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ig_back, "method 'onClick'");
    igBackView = view;
    // A debouncing listener drops extra clicks that come in before the library re-enables clicks,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaipuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_content = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    igBackView.setOnClickListener(null);
    igBackView = null;
  }
}
