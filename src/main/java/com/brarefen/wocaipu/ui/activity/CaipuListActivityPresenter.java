/*
 * Chooses which recipes to list from the "type" value in the activity's extras, queries the DAO
 * off the main thread, and pushes the title and list back to the view. The title field is written
 * inside the io-thread map and read in the main-thread callbacks, so the two threads share it.
 * dropView clears mView, and every callback checks it before touching the view.
 */
package com.brarefen.wocaipu.ui.activity;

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

public class CaipuListActivityPresenter extends CaipuListActivityContract.Presenter {

    private String TAG = CaipuListActivityPresenter.class.getSimpleName();

    private CaipuListActivityContract.View mView;
    private Bundle mBundle;
    //1 表示本周流行, 2/3 表示美食分类, 4 表示搜索
    private int mCurrentType = -1;

    private String title = "";

    public CaipuListActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(CaipuListActivityContract.View view, Bundle bundle) {
        mView = view;
        mBundle = bundle;
        // Without a bundle, mCurrentType stays -1. With a bundle that lacks "type", getInt returns
        // 0. Neither value matches a branch in init.
        if (bundle != null) {
            mCurrentType = bundle.getInt("type");
        }

        Log.d(TAG, "takeView currentType:" + mCurrentType);
        init();
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void resumeView() {

    }

    /**
     * Observable.just(1) emits a single item, so each call runs exactly one DAO query and then the
     * stream completes.
     */
    private void init() {
        if (mView != null) {
            mView.showLoading();
        }

        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer integer) throws Exception {
                List<CaipuBean> list = null;
                // This is the default title for any type outside 1 to 4. Those types leave list
                // null, and a null map result makes RxJava call onError. For example, type 0 ends
                // in onError with the title "流行" and the dialog hidden.
                title = "流行";

                if (mCurrentType == 1) {
                    list = caipuBeanDao.queryWithTAG("流行");
                    title = "本周流行";
                } else if (mCurrentType == 2) {
                    list = caipuBeanDao.queryWithClasses("甜品");
                    title = "甜品";
                } else if (mCurrentType == 3){
                    list = caipuBeanDao.queryWithClasses("家常菜");
                    title = "家常菜";
                }else if (mCurrentType == 4){
                    // For type 4 the search text is both the title and the query. Missing or empty
                    // text leaves list null, which ends in onError as above.
                    title = mBundle.getString("search");
                    if (title != null && !title.isEmpty()){
                        list = caipuBeanDao.searchCaiputWith(title);
                    }
                }
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<CaipuBean> list) {
                        if (mView != null) {
                            // showLoading is called again before the update. onComplete follows
                            // onNext for this single-item stream and dismisses the dialog.
                            mView.showLoading();
                            mView.updateTitle(title);
                            mView.updateCaipuBean(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null) {
                            mView.updateTitle(title);
                            mView.cancelLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.updateTitle(title);
                            mView.cancelLoading();
                        }
                    }
                });
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
