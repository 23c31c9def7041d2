/*
 * Shows a two-column grid of video entries and opens a player screen for the one tapped.
 * onCreateView inflates the layout, binds rv_content, creates the presenter and calls initView.
 * initView sets up the grid and adapter, then hands this fragment to the presenter. The presenter
 * answers through updateItem, which fills the adapter. Tapping an item starts VideoPlayActivity
 * with that entry's name and video_url.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.VideoModel;
import com.brarefen.wocaipu.ui.activity.VideoPlayActivity;
import com.brarefen.wocaipu.ui.adapter.VideoItemAdapter;

import java.util.List;

public class VideoTeachFragment extends BaseFragment implements VideoTeachFragmentContract.View{
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private VideoTeachFragmentContract.Presenter mPresenter;
    private VideoItemAdapter adapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_teach, container, false);
        ButterKnife.bind(this, view);
        // The presenter must exist before initView, which ends by calling its takeView.
        mPresenter = new VideoTeachFragmentPresenter(getContext());
        initView(view);
        return view;
    }


    @Override
    public void initView(View rootView) {
        // Two items per row.
        rv_content.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves 10 pixels below every item and no gap on the other sides.
                outRect.set(0, 0, 0, 10);
            }
        });

        // The adapter is assigned before takeView below, because the presenter calls updateItem
        // from inside takeView and updateItem uses adapter.
        adapter = new VideoItemAdapter(getContext(), new VideoItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int pos, VideoModel videoModel) {
                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                // Only name and video_url are passed on; thumb_img is used only by the grid.
                intent.putExtra("name", videoModel.name);
                intent.putExtra("video_url", videoModel.video_url);
                startActivity(intent);
            }
        });
        rv_content.setAdapter(adapter);
        mPresenter.takeView(this, getArguments());
    }

    @Override
    public void updateItem(List<VideoModel> videoItems) {
        // videoItems must be non-null here, or size() throws.
        Log.d("VideoTeachFragment"," updateItem size:"+videoItems.size());
        adapter.setData(videoItems);
    }
}
