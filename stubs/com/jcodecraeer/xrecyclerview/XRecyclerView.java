/*
 * Stand-in for XRecyclerView (pull-to-refresh RecyclerView with header views), which no registry
 * reached here serves. Only the members the app calls: header views shown above the adapter's rows
 * (full width in a GridLayoutManager), a loading listener, and pull-down at the top calling
 * onRefresh. The progress styles are accepted and not drawn.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    private static final int HEADER_TYPE = 100000;

    private final List<View> headers = new ArrayList<>();
    private final float pullDistance;
    private LoadingListener loadingListener;
    private float downY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 50 * context.getResources().getDisplayMetrics().density;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /**
     * Empty in this stub. In XRecyclerView this call ends the refresh header's loading state, and
     * there is no such header here.
     */
    public void refreshComplete() {
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        WrapAdapter wrap = new WrapAdapter(adapter);
        if (getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < headers.size() ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setAdapter(wrap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getRawY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            if (downY >= 0 && e.getRawY() - downY > pullDistance && !canScrollVertically(-1) && loadingListener != null) {
                loadingListener.onRefresh();
            }
            downY = -1;
        }
        return super.onTouchEvent(e);
    }

    public interface LoadingListener {
        void onRefresh();

        /**
         * Never called in this stub, which has no scroll-to-end detection. XRecyclerView calls it
         * when the list is scrolled to its last row.
         */
        void onLoadMore();
    }

    /**
     * The headers first, then the wrapped adapter's rows. The app's adapters change their rows
     * with notifyDataSetChanged, which redraws the whole list.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER_TYPE + position : inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE) {
                View header = headers.get(viewType - HEADER_TYPE);
                header.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }
    }
}
