/*
 * Binds VideoTeachFragment's rv_content field to the RecyclerView in its layout, and sets it back
 * to null on unbind.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wocaipu.R;

public class VideoTeachFragment_ViewBinding implements Unbinder {
    private VideoTeachFragment target;

    public VideoTeachFragment_ViewBinding(VideoTeachFragment target, View source) {
        this.target = target;

        // Throws if rv_content is missing from source or is not a RecyclerView.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoTeachFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
    }
}
