/*
 * Pairs the main screen's view interface with an abstract presenter typed to it; neither adds
 * anything beyond its base type.
 */
package com.brarefen.wocaipu.ui.activity.main;

import android.content.Context;

import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

public interface MainActivityContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

    }

}
