/*
 * Wires the feedback screen's input box, hint text and QQ row onto the activity. One debounced
 * listener sends the back, QQ and submit clicks to onViewClicked. unbind clears the fields and the
 * three listeners.
 */
package com.brarefen.wocaipu.ui.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;

/**
 * Binds the text box, the count and the QQ number, and the three clicks to onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Each clickable view is kept so unbind can detach the shared listener from it.
   */
  private View ivBackView;

  private View layoutQqView;

  private View tvCommitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // One listener serves all three views, so onViewClicked must branch on the clicked view's id.
    // Its debounce is shared by all of them: after one tap, taps on the others are dropped until
    // clicks are re-enabled.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView.setOnClickListener(click);
    layoutQqView = Utils.findRequiredView(source, R.id.layout_qq, "method 'onViewClicked'");
    layoutQqView.setOnClickListener(click);
    tvCommitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // After the first unbind, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvTip = null;
    target.tvQq = null;

    // All three views share one listener, so each one is cleared separately.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutQqView.setOnClickListener(null);
    layoutQqView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
