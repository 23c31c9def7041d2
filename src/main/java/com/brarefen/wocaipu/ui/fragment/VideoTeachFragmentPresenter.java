/*
 * Loads video entries from the videoteach.json text and hands them to the attached view as one
 * list. takeView stores the view and loads at once, on the calling thread. The other lifecycle
 * hooks do nothing, so the view stays attached after dropView.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarefen.wocaipu.model.VideoModel;
import com.brarefen.wocaipu.util.FileUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoTeachFragmentPresenter extends VideoTeachFragmentContract.Presenter {
    private VideoTeachFragmentContract.View mView;

    public VideoTeachFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(VideoTeachFragmentContract.View view, Bundle bundle) {
        this.mView = view;
        init();
    }

    @Override
    public void dropView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    /**
     * Each top-level key must map to an array of objects, each with name, thumb_img and video_url.
     * All arrays are joined in key iteration order, so {"a":[x,y],"b":[z]} yields three items.
     */
    private void init(){
        try {
            List<VideoModel> videoitems = new ArrayList<>();
            // The file text is decoded as utf-8 before parsing.
            String jsonString = FileUtil.getFileText(context, "videoteach.json", "utf-8");
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()){
                String key = keys.next();
                Log.d("VideoTeachFragmentPresenter","----------- "+key);
                JSONArray jsonArray = jsonObject.getJSONArray(key);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    VideoModel model = new VideoModel();
                    // getString throws when a field is missing. That ends the whole load in the
                    // catch below, so one bad entry means updateItem is not called at all.
                    model.name = object.getString("name");
                    model.thumb_img = object.getString("thumb_img");
                    model.video_url = object.getString("video_url");
                    videoitems.add(model);
                }
            }
            if (mView != null){
                mView.updateItem(videoitems);
            }
        } catch (Exception e){
        }
    }
}
