/*
 * Loads one CaipuBean by the "id" in the bundle given to takeView, shows it through the view and
 * marks it as browsed. It also flips the bean's isShoucang flag on request. Both paths run the DAO
 * work off the main thread and handle results on the main thread. Each callback checks mView,
 * which dropView clears, so results that arrive after the screen is gone skip all view calls.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarefen.wocaipu.model.CaipuBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CaipuDetailActivityPresenter extends CaipuDetailActivityContract.Presenter {

    private CaipuDetailActivityContract.View mView;
    private Bundle mBundle;

    public CaipuDetailActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Flips isShoucang between 1 and 0 on the passed bean itself, then writes the new value by id,
     * so the caller's object already shows the change. Example: a bean with isShoucang 1 becomes
     * 0, and updateBeanShoucang(0, id) runs.
     */
    @Override
    void updateBeanStatus(CaipuBean bean) {
        if (mView != null) {
            mView.showLoading("");
        }
        // The flip and write run off the main thread after a two-second delay. The loading dialog
        // stays up until onComplete or onError dismisses it.
        Observable.just(1)
                .delay(2, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (bean.isShoucang == 1) {
                            bean.isShoucang = 0;
                        } else {
                            bean.isShoucang = 1;
                        }
                        // If this DAO call throws, the in-memory flag has already changed, and
                        // onError only dismisses the dialog.
                        caipuBeanDao.updateBeanShoucang(bean.isShoucang, bean.id);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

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
                        }
                    }
                });
    }

    @Override
    public void takeView(CaipuDetailActivityContract.View view, Bundle bundle) {
        // init runs at once, so the bundle must already carry the id when takeView is called.
        mView = view;
        mBundle = bundle;
        init();
    }


    public void init() {
        // Only a null bundle keeps -1 here. Bundle.getInt returns 0 for an absent key, and that 0
        // then goes to the query as the id.
        int id = -1;
        if (mBundle != null) {
            id = mBundle.getInt("id");
        }
        if (id == -1) {
            mView.showMessage("解析数据出错");
            return;
        }

        final int finalId = id;
        // The single item only triggers one queryById call on the io scheduler. The resulting list
        // is delivered on the main thread.
        Observable.just(1)
                .map(new Function<Integer, List<CaipuBean>>() {
                    @Override
                    public List<CaipuBean> apply(Integer integer) throws Exception {
                        return caipuBeanDao.queryById(finalId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<CaipuBean> results) {
                        if (mView != null) {
                            mView.cancelLoading();
                            // queryById returns a list. An empty list means no row has this id, so
                            // the screen shows a message instead of updating.
                            if (results.size() > 0) {
                                //库表中只会包含一条记录
                                CaipuBean caipuBean = results.get(0);
                                mView.updateInfo(caipuBean);

                                // Sets isliulan to 1 for the shown bean. This write is made from
                                // the main-thread onNext callback.
                                caipuBeanDao.updateBeanLiulan(1, caipuBean.id);
                            }else {
                                mView.showMessage("没有找到对应数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null) {
                            mView.cancelLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.cancelLoading();
                        }
                    }
                });
    }

    @Override
    public void dropView() {
        // After this, any callback still in flight skips its view updates.
        mView = null;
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
