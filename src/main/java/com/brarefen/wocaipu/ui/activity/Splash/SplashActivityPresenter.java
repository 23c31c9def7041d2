/*
 * Splash presenter. It keeps the view from takeView and calls toMain on it when
 * initWithPermissions runs. Its other lifecycle callbacks do nothing.
 */
package com.brarefen.wocaipu.ui.activity.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Holds the splash view; once the permission step is over it moves on to the main screen.
 */
public class SplashActivityPresenter extends SplashActivityContract.Presenter {

    /**
     * Set only by takeView.
     */
    private SplashActivityContract.View mView;

    public SplashActivityPresenter(Context context) {
        super(context);
    }

    @Override
    void initWithPermissions() {
        // If the permission step ends before any view is attached, nothing happens.
        if (mView != null) {
            mView.toMain();
        }
    }

    @Override
    public void takeView(SplashActivityContract.View view, Bundle bundle) {
        mView = view;
    }

    @Override
    public void dropView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
