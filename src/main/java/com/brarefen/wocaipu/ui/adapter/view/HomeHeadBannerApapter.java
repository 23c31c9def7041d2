/*
 * Feeds a banner widget with image pages built from BannerItem entries, each holding a drawable
 * resource id and a meal category. The base BannerAdapter owns the item list in mDatas. updateData
 * swaps that list's contents and asks for a redraw, onCreateHolder builds a full-size rounded
 * image view for each page, and onBindView sets the image and routes taps to the listener given at
 * construction.
 */
package com.brarefen.wocaipu.ui.adapter.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarefen.wocaipu.ui.view.BannerViewHolder;
import com.brarefen.wocaipu.ui.view.RoundAngleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeHeadBannerApapter extends BannerAdapter<HomeHeadBannerApapter.BannerItem, BannerViewHolder> {
    private String TAG = HomeHeadBannerApapter.class.getSimpleName();

    public HomeHeadBannerApapter(List<BannerItem> list, ItemOnSelectListener listener) {
        super(list);
        mListener = listener;
    }

    private ItemOnSelectListener mListener;

    public interface ItemOnSelectListener {
        void onItemMoreClickListener(int position, BannerItem bannerItem);
    }


    public void updateData(List<BannerItem> list) {

        // Replaces the contents in place rather than the list reference, so the base adapter keeps
        // reading the same list it was built with.
        mDatas.clear();
        mDatas.addAll(list);
        this.notifyDataSetChanged();
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "OnCreateHolder index:" + viewType);
        RoundAngleImageView imageView = new RoundAngleImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims any overflow, so images with other aspect ratios
        // are not letterboxed.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
        Log.d(TAG,"onBindView index:"+ position + " il:" + size);
        holder.imageView.setImageResource(data.resourceID);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed; taps are then ignored.
                if (mListener != null) {
                    mListener.onItemMoreClickListener(position, data);
                }
            }
        });
    }


    public static class BannerItem {
        public int resourceID;
        public BannerType bannerType;

        public BannerItem(int resource, BannerType bannerType) {
            this.resourceID = resource;
            this.bannerType = bannerType;
        }
    }

    public enum BannerType {
        zaocan, zhongcan, wancan, tiandian

    }




}
