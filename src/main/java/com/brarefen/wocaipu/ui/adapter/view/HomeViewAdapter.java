/*
 * Shows CaipuBean items as cells in a RecyclerView, each with a name and a thumbnail. setData
 * copies the given list into showBeans, so later changes to the caller's list do not appear until
 * setData is called again. Binding loads thumb_img through Glide with a placeholder and reports
 * image taps to the listener.
 */
package com.brarefen.wocaipu.ui.adapter.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.CaipuBean;

import java.util.ArrayList;
import java.util.List;

public class HomeViewAdapter extends RecyclerView.Adapter<HomeViewAdapter.ViewHolder> {

    private String TAG = HomeViewAdapter.class.getSimpleName();

    private Context context;
    private List<CaipuBean> showBeans = new ArrayList<>();
    private HomeViewAdapterListener callback;

    public HomeViewAdapter(Context context, HomeViewAdapterListener callback) {
        this.context = context;
        this.callback = callback;
    }


    public void setData(List<CaipuBean> data){
        showBeans.clear();
        // Clearing and then adding keeps the same list object that getItemCount and
        // onBindViewHolder read from.
        showBeans.addAll(data);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG,"onCreateViewHolder" );
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.cell_home_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final CaipuBean model = showBeans.get(position);
        holder.tv_name.setText(model.name);

        Log.d(TAG,"onBindViewHolder name:" + model.name);

        // Glide cancels any earlier load on the same view, so a recycled cell does not end up
        // showing an old item's image; the placeholder shows while loading.
        Glide.with(context).load(model.thumb_img).placeholder(R.mipmap.aa_home_zwei).into(holder.im_bg);
        holder.im_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is called without a null check, so the adapter must be built with a
                // non-null listener.
                callback.onClickItem(position, model);
            }
        });


    }

    @Override
    public int getItemCount() {
        return showBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_name;
        private RoundedImageView im_bg;
        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_title);
            im_bg = itemView.findViewById(R.id.iv_image);
        }
    }


    public interface HomeViewAdapterListener{

        void onClickItem(int position, CaipuBean data);
    }


}
