/*
 * Shows a two-column grid of CaipuBean items under a header view and opens a detail screen when an
 * item is tapped. onCreateView creates the presenter before initView, because initView ends with
 * takeView, which starts the load. The list arrives later in showCaipuBean and is handed to the
 * adapter. Pull-to-refresh only ends its own animation, and load-more does nothing.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.activity.CaipuDetailActivity;
import com.brarefen.wocaipu.ui.adapter.view.HomeViewAdapter;
import com.brarefen.wocaipu.ui.view.HomeHeadView;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomeFragmentContract.View {
    private String TAG = HomeFragment.class.getSimpleName();
    public XRecyclerView recyclerView;
    private HomeViewAdapter adapter;
    private HomeFragmentContract.Presenter presenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Must be assigned before initView, whose last step calls presenter.takeView.
        presenter = new HomeFragmentPresenter(getActivity());
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        // The second argument is the span count, which gives two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ends the refresh animation at once without asking the presenter for new data.
                recyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
            }
        });
        HomeHeadView headView = new HomeHeadView(getActivity());
        recyclerView.addHeaderView(headView);

        // Each child gets bottomSpace below it and no other margin. This is converted from dp once
        // here; for example, at density 3 it gives about 48 pixels. The locals are effectively
        // final, so the anonymous decoration can capture them.
        int topSpace = 0;
        int bottomSpace = BannerUtils.dp2px(16);
        int leftSpace = 0;
        int rightSpace = 0;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(leftSpace, topSpace, rightSpace, bottomSpace);
            }
        });
        adapter = new HomeViewAdapter(getContext(), new HomeViewAdapter.HomeViewAdapterListener() {
            @Override
            public void onClickItem(int pos, CaipuBean obj) {
                Intent intent = new Intent(HomeFragment.this.getActivity(), CaipuDetailActivity.class);
                // The detail screen receives only the bean's id, under the "id" key.
                intent.putExtra("id", obj.id);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Called last, so the adapter is already set when showCaipuBean hands it data.
        presenter.takeView(this, getArguments());
    }

    @Override
    public void showCaipuBean(List<CaipuBean> listData) {
        Log.d(TAG, "showCaipuBean size:" + listData.size());
        // listData must not be null, because its size is read above.
        adapter.setData(listData);
    }
}
