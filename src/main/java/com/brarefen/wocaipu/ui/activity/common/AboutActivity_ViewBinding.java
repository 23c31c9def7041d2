/*
 * Wires the about screen's name and version text and its back arrow onto the activity. unbind
 * undoes each binding, and a second call throws.
 */
package com.brarefen.wocaipu.ui.activity.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;

/**
 * Binds the name and version fields, and the back arrow's click to onViewClicked.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View ivBackView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debounced listener forwards the clicked view, so onViewClicked can tell views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as gone.
    this.target = null;

    target.tvName = null;
    target.tvVersion = null;

    // Detaches the listener, which still references the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
