/*
 * Pairs the home list view, which receives CaipuBean lists through showCaipuBean, with an abstract
 * presenter that only passes the Context up to BasePresenter.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Context;

import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

import java.util.List;

public interface HomeFragmentContract {

    interface View extends BaseView {
        void showCaipuBean(List<CaipuBean> list);
    }

    abstract class Presenter extends BasePresenter<HomeFragmentContract.View> {
        public Presenter(Context context) {
            super(context);
        }

    }

}
