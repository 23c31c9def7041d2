/*
 * Presenter for the BannerTuijianActivity contract. Its only state of its own is the view stored
 * by takeView. It inherits the application context and the CaipuBeanDao that BasePresenter sets
 * up, and implements each lifecycle hook of the contract.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class BannerTuijianActivityPresenter extends BannerTuijianActivityContract.Presenter {

    private BannerTuijianActivityContract.View mView;

    public BannerTuijianActivityPresenter(Context context) {
        super(context);
    }

    @Override
    void searchCaipu(String keyword) {

    }

    @Override
    public void takeView(BannerTuijianActivityContract.View view, Bundle bundle) {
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
