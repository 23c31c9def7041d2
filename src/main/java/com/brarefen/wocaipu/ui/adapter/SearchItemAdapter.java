/*
 * Adapter for a grid of single words. setData copies the given list into the adapter's own list
 * and redraws everything. Each cell is a TextView inflated from a layout, and a tap passes the
 * cell's position and word to the listener.
 */
package com.brarefen.wocaipu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wocaipu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of words; a tap on a cell reports its position and word.
 */
public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is never replaced, only cleared and refilled.
     */
    private List<String> items = new ArrayList<>();
    private ItemOnSelectListener listener;

    public SearchItemAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The data is copied, so later changes to the caller's list do not reach the adapter without
     * another setData.
     */
    public void setData(List<String> data) {
        items.clear();
        items.addAll(data);
        // Redraws all cells, with no per-item change animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the layout's root view to be a TextView.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.cell_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String item = items.get(position);
        holder.tv_item.setText(item);
        // The position and word are captured at bind time. setData redraws every cell, so both
        // stay current after a reload.
        holder.tv_item.setOnClickListener(v -> listener.onItemClickListener(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item;

        ViewHolder(TextView itemView) {
            super(itemView);
            tv_item = itemView;
        }
    }

    public interface ItemOnSelectListener {
        void onItemClickListener(int position, String item);
    }
}
