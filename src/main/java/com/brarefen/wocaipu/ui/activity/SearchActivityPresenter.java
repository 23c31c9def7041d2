/*
 * Supplies the search screen with a fixed hot-term list and the stored search history, and saves
 * new search terms. takeView stores the view and runs init, which pushes the hot list at once,
 * then reads all history on an IO thread and delivers it on the main thread. dropView clears the
 * view, and every callback checks for null, so results that arrive after the drop are discarded.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarefen.wocaipu.model.SearchHistoryItemBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityPresenter extends SearchActivityContract.Presenter {
    private SearchActivityContract.View mView;
    private String TAG = SearchActivityPresenter.class.getSimpleName();

    public SearchActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Inserts a row only when queryItemExist finds no row for the name, so searching the same term
     * twice leaves one entry. This runs on the caller's thread.
     */
    void searchCaipu(String name) {
        SearchHistoryItemBean searchHistoryItemBean = new SearchHistoryItemBean();
        searchHistoryItemBean.name = name;
        List<SearchHistoryItemBean> searchHistoryItemBeanList = historyItemBeanDao.queryItemExist(name);
        if (searchHistoryItemBeanList.size() > 0) {

        } else {
            historyItemBeanDao.insert(searchHistoryItemBean);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void takeView(SearchActivityContract.View view, Bundle data) {
        this.mView = view;
        init();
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

    /**
     * Hard-coded list of nine terms, sent synchronously before the history query starts.
     */
    private void init() {
        List<String> hotItemList = new ArrayList<>();
        hotItemList.add("手撕包菜");
        hotItemList.add("鸽子");
        hotItemList.add("鸡汤");
        hotItemList.add("红烧茄子");
        hotItemList.add("排骨");
        hotItemList.add("可乐鸡翅");
        hotItemList.add("虾");
        hotItemList.add("盐焗鸡");
        hotItemList.add("牛肉");
        if (null != mView) {
            mView.updateHotItem(hotItemList);
        }

        // The emitted 1 is ignored; just(1) only gives map a place to run queryAll on the IO
        // scheduler.
        Observable.just(1).map(new Function<Integer, List<SearchHistoryItemBean>>() {
            @Override
            public List<SearchHistoryItemBean> apply(Integer integer) throws Exception {
                return historyItemBeanDao.queryAll();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchHistoryItemBean>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchHistoryItemBean> searchHistoryItemBeanList) {


                        // Clears the loading state before filling the history grid.
                        if (null != mView) {
                            mView.cancelLoading();
                            Log.d(TAG, "init onNext" );
                            mView.updateHistoryItem(searchHistoryItemBeanList);

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading state is only cleared, so the history grid keeps
                        // its previous contents.
                        if (null != mView) {
                            mView.cancelLoading();

                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != mView) {
                            mView.cancelLoading();

                        }
                    }
                });


    }
}
