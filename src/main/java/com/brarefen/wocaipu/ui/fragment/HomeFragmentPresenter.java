/*
 * Loads the CaipuBean list tagged 推荐 on each takeView and hands it to the attached view. The DAO
 * call runs on the io scheduler and the result comes back on the main thread. After dropView
 * clears mView, a late result is dropped by the null check. pauseView, resumeView and
 * onActivityResult do nothing.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarefen.wocaipu.model.CaipuBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {
    private String TAG = HomeFragmentPresenter.class.getSimpleName();
    private HomeFragmentContract.View mView;
    public HomeFragmentPresenter(Context context) {
        super(context);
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

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void takeView(HomeFragmentContract.View view, Bundle data) {
        mView = view;
        init();
    }

    private void init() {
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer integer) {
                // The tag is fixed, so every load returns the same query.
                return  caipuBeanDao.queryWithTAG("推荐");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final List<CaipuBean> caipuBeans) {
                        if (mView != null) {
                            Log.d(TAG, "init onNext");
                            mView.showCaipuBean(caipuBeans);



                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure is only logged, and the view keeps whatever it was showing.
                        Log.e(TAG, "init onError", throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
