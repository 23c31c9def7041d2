/*
 * Declares a presenter that adds a public clearCache action to BasePresenter, and a view that adds
 * nothing to BaseView.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Context;

import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

public interface MineFragmentContract {


    abstract class Presenter extends BasePresenter<MineFragmentContract.View> {
        public Presenter(Context context) {
            super(context);
        }

        public abstract void clearCache();
    }

    interface View extends BaseView {

    }


}
