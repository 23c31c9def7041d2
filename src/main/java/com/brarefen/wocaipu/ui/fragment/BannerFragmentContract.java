/*
 * Declares the view and presenter pair for a CaipuBean list screen. The presenter receives a
 * search term or a reset request, and the view gets the resulting list through updateInfo.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Context;

import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

import java.util.List;

public interface BannerFragmentContract {

    interface View extends BaseView {
        void updateInfo(List<CaipuBean> listData);
    }

    abstract class Presenter extends BasePresenter<BannerFragmentContract.View> {
        public Presenter(Context context) {
            super(context);
        }
        /**
         * Package-private abstract, so it can only be implemented and called from this package.
         */
        abstract void searchCaipu(String searchItem);
        abstract void resetCaipu();
    }
}
