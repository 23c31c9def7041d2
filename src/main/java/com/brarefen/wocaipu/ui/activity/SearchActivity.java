/*
 * Runs the recipe search screen: a search box, a grid of hot search terms and a grid of past
 * searches, each of which opens the recipe list for the chosen term. onCreate binds the views,
 * creates the presenter and calls initView, which sets up the search box, both adapters and both
 * grids, then calls takeView. takeView must come last because the presenter fills the grids
 * through updateHotItem and updateHistoryItem. Typed searches and hot-term taps ask the presenter
 * to record the term in history before navigating, while history taps only navigate.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.SearchHistoryItemBean;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.brarefen.wocaipu.ui.adapter.SearchItemAdapter;
import com.brarefen.wocaipu.ui.view.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchActivityContract.View {
    private String TAG = SearchActivity.class.getSimpleName();
    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    @BindView(R.id.sv_default)
    SearchView searchView;
    /**
     * Both grids use the same adapter class; the two instances differ only in their click
     * listener, since only hot-term taps record history.
     */
    private SearchItemAdapter hotItemAdapter, historyItemAdapter;
    private SearchActivityContract.Presenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        mPresenter = new SearchActivityPresenter(this);
        // Passes null as the root view because the views are already bound from the activity's
        // content; this must run after ButterKnife.bind or the bound fields would still be null.
        initView(null);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        searchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void search(String content) {
                // Records the term in history first, then opens the recipe list with type 4 and
                // the term as the "search" extra; CaipuListActivity reads these two extras.
                mPresenter.searchCaipu(content);
                Intent intent = new Intent(SearchActivity.this, CaipuListActivity.class);
                intent.putExtra("type", 4);//搜索
                intent.putExtra("search", content);
                startActivity(intent);
            }

            @Override
            public void onTextChange(String s) {

            }
        });

        hotItemAdapter = new SearchItemAdapter(this, new SearchItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, String item) {
                mPresenter.searchCaipu(item);
                Intent intent = new Intent(SearchActivity.this, CaipuListActivity.class);
                intent.putExtra("type", 4);//搜索
                intent.putExtra("search", item);
                startActivity(intent);
            }
        });
        historyItemAdapter = new SearchItemAdapter(this, new SearchItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, String item) {
                // History taps skip searchCaipu, because the term is already stored and the
                // presenter's existence check would insert nothing anyway.
                Intent intent = new Intent(SearchActivity.this, CaipuListActivity.class);
                intent.putExtra("type", 4);//搜索
                intent.putExtra("search", item);
                startActivity(intent);
            }
        });
        // Three columns, with vertical scrolling turned off, so the fixed hot list shows as a
        // static block.
        rv_hot.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false; //rv_hot禁止滑动
            }
        });
        rv_history.setLayoutManager(new GridLayoutManager(this, 3));
        // One decoration instance is shared by both grids; each item gets 20 px on the right and
        // 10 px below, and no offset on the left or top.
        RecyclerView.ItemDecoration decor = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 20, 10);
            }
        };
        rv_history.addItemDecoration(decor);
        rv_hot.addItemDecoration(decor);
        rv_history.setAdapter(historyItemAdapter);
        rv_hot.setAdapter(hotItemAdapter);
        // Must follow the adapter setup: the presenter's init calls updateHotItem at once, which
        // uses hotItemAdapter.
        mPresenter.takeView(this, getIntent().getExtras());
    }


    @OnClick({R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }


    public void updateHotItem(List<String> itemList) {
        Log.d(TAG, "updateHotItem size:" + itemList.size());
        hotItemAdapter.setData(itemList);
    }

    /**
     * Maps each history bean to its name in the order the DAO returned them, because the shared
     * adapter only takes strings.
     */
    public void updateHistoryItem(List<SearchHistoryItemBean> itemList) {
        List<String> itemData = new ArrayList<>();
        for (SearchHistoryItemBean searchHistoryItemBean : itemList) {
            itemData.add(searchHistoryItemBean.name);
        }
        historyItemAdapter.setData(itemData);
        Log.d(TAG, "updateHistoryItem size:" + itemData.size());
    }


}
