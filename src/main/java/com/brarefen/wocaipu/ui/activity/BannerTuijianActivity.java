/*
 * Shows four BannerFragment pages in a ViewPager2 with matching tabs, and sends search text to the
 * fragment on the current tab. The starting tab comes from the intent's "type" extra. After that,
 * mCurrentType follows the selected tab and is the index used to pick the fragment for search and
 * reset.
 */
package com.brarefen.wocaipu.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.brarefen.wocaipu.ui.fragment.BannerFragment;
import com.brarefen.wocaipu.ui.view.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;

public class BannerTuijianActivity extends BaseActivity {

    private String TAG =  BannerTuijianActivity.class.getSimpleName();

    private BannerTuijianActivityContract.Presenter mPresenter;

    private List<BannerFragment> mList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    private int mCurrentType;

    @BindView(R.id.vp2)
    ViewPager2 viewPager2;

    @BindView(R.id.sv_default)
    SearchView sv_default;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_detail);
        ButterKnife.bind(this);
        mPresenter = new BannerTuijianActivityPresenter(this);
        // Defaults to 0 when no "type" extra is sent. It must be 0 to 3, since it indexes both the
        // tabs and mList.
        mCurrentType = getIntent().getIntExtra("type",0);
        initView(null);

    }


    @Override
    public void initView(View view) {
        // The fragment index equals the tab position: mList.get(i) is page i and mTitles.get(i) is
        // its label, so both lists must keep the same order and length.
        mList.add(new BannerFragment(0));
        mList.add(new BannerFragment(1));
        mList.add(new BannerFragment(2));
        mList.add(new BannerFragment(3));

        mTitles.add("早餐");
        mTitles.add("中餐");
        mTitles.add("晚餐");
        mTitles.add("下午茶");

        sv_default.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void search(String s) {
                // Search goes to the fragment of the selected tab. For example, with the third tab
                // selected, mCurrentType is 2 and the query reaches mList.get(2).
                BannerFragment fragment = mList.get(mCurrentType);
                Log.d(TAG, " search item:"+s);
                fragment.search(s);
            }

            @Override
            public void onTextChange(String s) {
                // Only clearing the text calls reset on the current fragment. Non-empty edits do
                // nothing until search fires.
                if (s.isEmpty()){
                    mList.get(mCurrentType).reset();
                }
            }
        });
        // The adapter hands out the fragments prebuilt in mList rather than new instances, so the
        // objects in mList are the ones placed in the pager and reached by search.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mList.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at 4 to match mList and mTitles. Changing the page count means updating
                // all three together.
                return 4;
            }
        });
        new TabLayoutMediator(mTabLayout,viewPager2,(tab,i)->{
            tab.setText(mTitles.get(i));
        }).attach();
        // Selecting the starting tab after attach also moves the pager to that page. This runs
        // before the listener below is added, so mCurrentType already holds the intent value.
        mTabLayout.getTabAt(mCurrentType).select();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Kept in step with every tab change, including swipes, because TabLayoutMediator
                // selects the tab when the pager scrolls.
                mCurrentType = mTabLayout.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
