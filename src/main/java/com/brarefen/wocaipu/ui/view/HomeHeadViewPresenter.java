/*
 * Supplies the home header's banner items. takeView stores the view and calls init. init builds
 * four fixed banner items, each a drawable paired with a banner type, on an io thread and delivers
 * the list to showBannerInfo on the main thread. dropView clears the view so a late delivery is
 * dropped, and the other hooks do nothing. showCategory is never called from this presenter.
 */
package com.brarefen.wocaipu.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.adapter.view.HomeHeadBannerApapter;
import com.brarefen.wocaipu.ui.adapter.view.HomeHeadBannerApapter.BannerItem;
import com.brarefen.wocaipu.ui.adapter.view.HomeHeadBannerApapter.BannerType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadViewPresenter extends HomeHeadViewContract.Presenter {
    private HomeHeadViewContract.View mView;
    private String TAG = HomeHeadViewPresenter.class.getSimpleName();

    public HomeHeadViewPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(HomeHeadViewContract.View view, Bundle bundle) {
        this.mView = view;
        init();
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

    public void init() {

        // The emitted 1 is ignored; just(1) only drives one pass through map, so the list is built
        // off the main thread.
        Observable.just(1)
                .map(new Function<Integer, List<BannerItem>>() {
                    @Override
                    public List<BannerItem> apply(Integer integer) throws Exception {
                        List<BannerItem> res = new ArrayList<>();
                        // The order of these four items is the order of the banner pages.
                        res.add(new BannerItem(R.mipmap.aa_home_banner1, BannerType.zaocan));
                        res.add(new BannerItem(R.mipmap.aa_home_banner2, BannerType.zhongcan));
                        res.add(new BannerItem(R.mipmap.aa_home_banner3, BannerType.wancan));
                        res.add(new BannerItem(R.mipmap.aa_home_banner4, BannerType.tiandian));
                        return res;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BannerItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BannerItem> banners) {
                        // The view may have been dropped between subscribe and delivery; in that
                        // case the list is discarded.
                        if (mView != null) {
                            Log.d(TAG, "init onNext showCategory");
                            mView.showBannerInfo(banners);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
