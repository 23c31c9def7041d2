/*
 * MVP contract for CaipuListActivity. The presenter fills the view with a title and a list of
 * CaipuBean, and adds nothing beyond BasePresenter's lifecycle methods.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Context;

import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

import java.util.List;

public interface CaipuListActivityContract {

    public interface View extends BaseView{

        void updateTitle(String title);

        void updateCaipuBean(List<CaipuBean> list);
    }

    abstract class Presenter extends BasePresenter<View>{
        public Presenter(Context context){
            super(context);
        }
    }
}
