package com.brarefen.wocaipu.ui.adapter;

import android.content.Context;

import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.adapter.view.HomeViewAdapter;

/**
 * Recipe rows shown as the home grid shows them: the image and the name; a tap reports the row.
 */
public class ClassesDetailAdapter extends HomeViewAdapter {

    public ClassesDetailAdapter(Context context, ItemOnSelectListener listener) {
        super(context, listener::onItemClickListener);
    }

    public interface ItemOnSelectListener {
        void onItemClickListener(int position, CaipuBean item);
    }
}
