/*
 * Wires six clickable items in MineFragment's layout to MineFragment.onClick, and later detaches
 * them. The constructor looks up each item in the source view and keeps it in a field. It then
 * installs a debouncing listener that passes the clicked view to onClick. unbind clears those
 * listeners and fields. The constructor has to run before unbind, and unbind may run only once.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * Each view field is kept only so unbind can remove its listener. All six share one onClick
     * target, which tells them apart by the view it receives.
     */
    private View viewShoucang;
    private View viewLiulan;
    private View viewFeedback;
    private View viewYinsi;
    private View viewCache;
    private View viewAbout;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if item_shoucang is not in source, and its message names the
        // onClick method. A layout missing any of the six ids therefore fails here, not at click
        // time.
        view = Utils.findRequiredView(source, R.id.item_shoucang, "method 'onClick'");
        viewShoucang = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_liulan, "method 'onClick'");
        viewLiulan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onClick'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_yinsi, "method 'onClick'");
        viewYinsi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_cache, "method 'onClick'");
        viewCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_about, "method 'onClick'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here instead of failing later on a null view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener drops the anonymous listener's reference to the fragment, so the
        // views no longer reach it after unbind.
        viewShoucang.setOnClickListener(null);
        viewShoucang = null;
        viewLiulan.setOnClickListener(null);
        viewLiulan = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewYinsi.setOnClickListener(null);
        viewYinsi = null;
        viewCache.setOnClickListener(null);
        viewCache = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
    }
}
