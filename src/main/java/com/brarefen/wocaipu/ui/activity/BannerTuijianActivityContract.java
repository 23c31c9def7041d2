/*
 * MVP contract for BannerTuijianActivity. The view has only the BaseView callbacks, and the
 * presenter adds a package-private keyword search on top of BasePresenter.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Context;

import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

public interface BannerTuijianActivityContract {

    public interface View extends BaseView{}

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(Context context){
            super(context);
        }

        /**
         * 按关键词进行搜索
         */
        abstract  void searchCaipu(String keyword);

    }
}
