/*
 * Adapter for video cells. Each cell uses the home cell layout, with the name as text and the
 * thumbnail loaded by Glide. setData copies the list and redraws everything, and a tap passes the
 * cell's position and its VideoModel to the listener.
 */
package com.brarefen.wocaipu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Video cells: the thumbnail and the name; a tap reports the video.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is refilled in place by setData.
     */
    private List<VideoModel> videos = new ArrayList<>();
    private ItemOnSelectListener listener;

    public VideoItemAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list is copied into the adapter, and every cell is redrawn.
     */
    public void setData(List<VideoModel> data) {
        videos.clear();
        videos.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the home cell layout, so the views are found by that layout's ids.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_home_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VideoModel video = videos.get(position);
        holder.tv_name.setText(video.name);
        // The placeholder shows until the thumbnail arrives.
        Glide.with(context).load(video.thumb_img).placeholder(R.mipmap.aa_home_zwei).into(holder.iv_thumb);
        // The whole cell is clickable, not only the image or the name.
        holder.itemView.setOnClickListener(v -> listener.onItemClickListener(position, video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_thumb;

        ViewHolder(View itemView) {
            super(itemView);
            // The name goes into the layout's title view, and the thumbnail into its image view.
            tv_name = itemView.findViewById(R.id.tv_title);
            iv_thumb = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface ItemOnSelectListener {
        void onItemClickListener(int position, VideoModel item);
    }
}
