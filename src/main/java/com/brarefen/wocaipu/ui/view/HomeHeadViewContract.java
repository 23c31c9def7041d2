/*
 * Pairs the home header view with its presenter. The view adds showBannerInfo and showCategory to
 * BaseView, and the presenter is an abstract BasePresenter typed on that view and built from a
 * Context.
 */
package com.brarefen.wocaipu.ui.view;

import android.content.Context;

import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;
import com.brarefen.wocaipu.ui.adapter.view.HomeHeadBannerApapter;

import java.util.List;

public interface HomeHeadViewContract {
    interface View extends BaseView {
        void showBannerInfo(List<HomeHeadBannerApapter.BannerItem> banners);
        void showCategory(List<String> categories);
    }

    public abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }
}
