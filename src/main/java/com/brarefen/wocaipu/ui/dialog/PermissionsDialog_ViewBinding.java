/*
 * Connects PermissionsDialog to its views. It looks up tv_content into the dialog's field and
 * attaches debounced click listeners to tv_no and tv_yes, and both listeners call onViewClicked.
 * unbind undoes this and can run only once per binding.
 */
package com.brarefen.wocaipu.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;

public class PermissionsDialog_ViewBinding implements Unbinder {
  private PermissionsDialog target;

  private View tvNoView;

  private View tvYesView;

  @UiThread
  public PermissionsDialog_ViewBinding(PermissionsDialog target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionsDialog_ViewBinding(final PermissionsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the member in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
    tvNoView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionsDialog target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listeners lets the views stop holding a reference to the dialog through the
    // anonymous classes.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
