/*
 * Wires the search screen's hot and history grids, its search box and its cancel word onto the
 * activity. unbind clears the fields and the cancel listener.
 */
package com.brarefen.wocaipu.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.view.searchview.SearchView;

/**
 * Binds the two grids and the search box, and the cancel word's click to onClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only so unbind can take its listener off again.
   */
  private View tvCancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    // The field searchView is bound to the view with id sv_default.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_default, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // Debounced: rapid repeat taps on the cancel word reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // unbind works once. After it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hot = null;
    target.rv_history = null;
    target.searchView = null;

    // The listener captures the activity, so it is cleared before the reference is dropped.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
