/*
 * Declares the splash contract: the view can move on to the main screen, and the presenter must
 * implement the post-permission start step and onActivityResult.
 */
package com.brarefen.wocaipu.ui.activity.Splash;

import android.content.Context;
import android.content.Intent;

import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

public interface SplashActivityContract {
    interface View extends BaseView{
        void toMain();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * Called once the permission step ends, whether or not the permission was granted.
         */
        abstract void initWithPermissions();
        @Override
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
