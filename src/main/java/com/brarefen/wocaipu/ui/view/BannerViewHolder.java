/*
 * Holds one banner page whose item view is itself the ImageView to fill.
 */
package com.brarefen.wocaipu.ui.view;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    private String TAG = BannerViewHolder.class.getSimpleName();
    public ImageView imageView;
    public BannerViewHolder(@NonNull View view) {
        super(view);
        Log.d(TAG,"BannerViewHolder init");
        // The cast throws ClassCastException unless the view passed in is an ImageView.
        imageView = (ImageView) view;
    }
}
