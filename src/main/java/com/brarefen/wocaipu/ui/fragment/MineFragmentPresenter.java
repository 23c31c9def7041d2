/*
 * Runs the cache clear for MineFragment. clearCache shows a loading message and waits three
 * seconds. Then, on the main thread, it hides the loading, deletes the cache through CacheUtil and
 * reports success. takeView only stores the view and dropView clears it. The clearing itself sits
 * inside the null check, so if the view is dropped during the wait, nothing is deleted.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarefen.wocaipu.util.CacheUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MineFragmentPresenter extends MineFragmentContract.Presenter {
    private String TAG = MineFragmentPresenter.class.getSimpleName();
    private MineFragmentContract.View mView;
    public MineFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(MineFragmentContract.View view, Bundle data) {
        mView = view;
    }

    @Override
    public void clearCache() {
        if (mView != null) {
            mView.showLoading("正在清理");
        }

        // Observable.timer runs on RxJava's computation scheduler by default, so observeOn moves
        // the callbacks to the main thread for the view calls.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.cancelLoading();
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.cancelLoading();
                    // Runs on the main thread, after the loading indicator has been hidden.
                    CacheUtil.clearAllCache(context);
                    try {
                        CacheUtil.getTotalCacheSize(context);
                    } catch (Exception e) {
                    }
                    mView.showMessage("清理成功");
                }
            }
        });
    }


    @Override
    public void dropView() {
        mView = null;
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
