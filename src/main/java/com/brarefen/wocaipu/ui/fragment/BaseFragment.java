/*
 * Gives a fragment the BaseView calls by passing each one to the hosting activity, so a fragment
 * of this kind must sit in an activity that implements BaseView; initView does nothing unless a
 * subclass overrides it.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarefen.wocaipu.ui.BaseView;

/**
 * Fragment side of BaseView: toasts and the loading dialog are the host BaseActivity's.
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * requireActivity throws when the fragment is not attached, and the cast throws
     * ClassCastException if the activity is not a BaseView.
     */
    private BaseView host() {
        return (BaseView) requireActivity();
    }

    @Override
    public void showMessage(CharSequence charSequence) {
        host().showMessage(charSequence);
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void showLoading(CharSequence charSequence) {
        host().showLoading(charSequence);
    }

    @Override
    public void cancelLoading() {
        host().cancelLoading();
    }

    @Override
    public void initView(View rootView) {

    }
}
