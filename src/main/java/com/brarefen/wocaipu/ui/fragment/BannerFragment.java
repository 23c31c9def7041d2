/*
 * Shows one recipe list inside a tab. The view inflates its layout, binds the list, builds a
 * presenter for its type and hands itself to that presenter, which sends rows back through
 * updateInfo. Calls to search and reset from the host go straight to the presenter, and the
 * presenter lets go of the view when the view is destroyed.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.activity.CaipuDetailActivity;
import com.brarefen.wocaipu.ui.adapter.ClassesDetailAdapter;

import java.util.List;

/**
 * One meal tab: 0 早餐, 1 中餐, 2 晚餐, 3 下午茶. Its list can be narrowed by a keyword and reset.
 */
public class BannerFragment extends BaseFragment implements BannerFragmentContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * Set once in the constructor and passed to a new presenter each time the view is created; the
     * no-argument constructor gives 0.
     */
    private int mType;
    private BannerFragmentContract.Presenter mPresenter;
    private ClassesDetailAdapter adapter;

    public BannerFragment() {
        this(0);
    }

    public BannerFragment(int type) {
        mType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_teach, container, false);
        ButterKnife.bind(this, view);
        // The presenter is rebuilt with each new view and must exist before initView runs, because
        // initView calls takeView on it.
        mPresenter = new BannerFragmentPresenter(getContext(), mType);
        initView(view);
        return view;
    }

    @Override
    public void initView(View rootView) {
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tapping a row opens the detail screen with the recipe's id in the "id" extra.
        adapter = new ClassesDetailAdapter(getContext(), (position, item) -> {
            Intent intent = new Intent(getActivity(), CaipuDetailActivity.class);
            intent.putExtra("id", item.id);
            startActivity(intent);
        });
        rv_content.setAdapter(adapter);
        // takeView comes after the adapter is set, so rows the presenter sends through updateInfo
        // have an adapter to go into.
        mPresenter.takeView(this, getArguments());
    }

    /**
     * Only valid after onCreateView has set mPresenter; before that, mPresenter is null.
     */
    public void search(String keyword) {
        mPresenter.searchCaipu(keyword);
    }

    public void reset() {
        mPresenter.resetCaipu();
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view before the fragment's own teardown runs.
        mPresenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void updateInfo(List<CaipuBean> listData) {
        // Replaces the adapter's rows with the list the presenter sends.
        adapter.setData(listData);
    }
}
