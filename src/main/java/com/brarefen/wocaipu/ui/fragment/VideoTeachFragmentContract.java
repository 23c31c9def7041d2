/*
 * Pairs the video list screen with its presenter. The view adds only updateItem to BaseView, and
 * the presenter is a BasePresenter typed on that view and built from a Context.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Context;

import com.brarefen.wocaipu.model.VideoModel;
import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

import java.util.List;

public interface VideoTeachFragmentContract {
    interface View extends BaseView {
        void updateItem(List<VideoModel> videoItems);
    }

    public abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }
}
