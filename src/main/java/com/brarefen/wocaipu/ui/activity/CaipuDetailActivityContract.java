/*
 * MVP contract for the recipe detail screen. The view receives a loaded CaipuBean through
 * updateInfo, and the presenter flips that bean's isShoucang flag through updateBeanStatus.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Context;

import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

public interface CaipuDetailActivityContract {

    public interface View extends BaseView{

        void updateInfo(CaipuBean caipu);
    }

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(Context context){
            super(context);
        }

        abstract void updateBeanStatus(CaipuBean caipuBean);
    }
}
