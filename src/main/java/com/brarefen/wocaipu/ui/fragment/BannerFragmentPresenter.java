/*
 * Loads CaipuBean lists for one of four meal categories, chosen by the constructor's type, and
 * pushes them to the attached view. takeView stores the view and starts the first load.
 * searchCaipu filters by a term within the same category, and resetCaipu repeats the first load.
 * Each query runs inside map on the io scheduler and its result arrives on the main thread. Every
 * callback checks mView there, because dropView may have cleared it in the meantime.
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

public class BannerFragmentPresenter extends BannerFragmentContract.Presenter {
    private BannerFragmentContract.View mView;
    //0.早餐 1.中餐 2.晚餐 其他.下午茶
    private int mType = 0;
    /**
     * Derived once in the constructor and never changed. For example, type 3 and type -1 both give
     * 下午茶, because any value outside 0 to 2 falls through to the last branch.
     */
    private String tag = "早餐";
    public BannerFragmentPresenter(Context context, int type) {
        super(context);
        mType = type;
        if (type == 0) {
            tag = "早餐";
        } else if (type == 1) {
            tag = "中餐";
        } else if (type == 2){
            tag = "晚餐";
        }else {
            tag = "下午茶";
        }
    }

    @Override
    void searchCaipu(String searchItem) {
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer integer) {
                // When tag is the 早餐 literal the classes-based search is used; the other three
                // categories use the tag-based search.
                return  tag == "早餐" ? caipuBeanDao.searchCaiputWithClasses(searchItem, tag) :  caipuBeanDao.searchCaiputWithTag(searchItem, tag);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CaipuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // With subscribeOn, RxJava calls onSubscribe right away on the calling thread, so
                // loading shows before the query starts.
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void onNext(List<CaipuBean> caipuBeans) {
                if (mView != null) {
                    mView.showLoading();
                    Log.d("BannerFragmentPresenter", "search onNext size:" + caipuBeans.size());
                    mView.updateInfo(caipuBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error and completion both hide the loading indicator. After the single onNext,
                // onComplete always follows on success.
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
    void resetCaipu() {
        // Drops any active search by running the unfiltered category query again.
        init();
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
        // Results that are still in flight after this are discarded by the null checks in the
        // observers.
        mView = null;
    }

    @Override
    public void takeView(BannerFragmentContract.View view, Bundle data) {
        mView = view;
        // The load runs on every takeView, so attaching the view again reloads the list.
        init();
    }

    private void init() {
        Log.d("BannerFragmentPresenter", "init tag:" + tag);
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer integer) {
                // Uses the same breakfast rule as searchCaipu: classes-based for 早餐, tag-based for
                // the rest.
                return  tag == "早餐" ? caipuBeanDao.queryWithClasses(tag) :  caipuBeanDao.queryWithTag(tag);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CaipuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<CaipuBean> caipuBeans) {
                // If the DAO returns null, RxJava 2's map turns it into onError, which leaves the
                // view unchanged.
                Log.d("BannerFragmentPresenter", "onNext size:" + caipuBeans.size());
                if (mView != null) {
                    mView.updateInfo(caipuBeans);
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
