/*
 * Presenter for the main screen that keeps the context and the view passed to takeView. Every
 * other lifecycle hook is empty, so it holds state but does no work.
 */
package com.brarefen.wocaipu.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MainActivityPresenter extends MainActivityContract.Presenter {

    private MainActivityContract.View mView;

    private Context mContext;

    public MainActivityPresenter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void takeView(MainActivityContract.View view, Bundle savedInstanceState) {
        // mView is set only here and never cleared, since dropView does nothing.
        this.mView = view;
    }

    @Override
    public void dropView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }
}
