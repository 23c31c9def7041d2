/*
 * Builds the home header from three parts: a banner carousel, a search field that only opens the
 * search screen, and four category entries that each start a list screen. Each constructor
 * inflates home_head_view into this layout, looks up its children and creates the presenter.
 * initView then attaches the click handlers, hands this view to the presenter and sets up the
 * banner. The presenter later calls showBannerInfo to fill the banner adapter. The BaseView and
 * search callbacks other than showBannerInfo do nothing or only log.
 */
package com.brarefen.wocaipu.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.activity.BannerTuijianActivity;
import com.brarefen.wocaipu.ui.activity.CaipuListActivity;
import com.brarefen.wocaipu.ui.activity.ClassesActivity;
import com.brarefen.wocaipu.ui.activity.SearchActivity;
import com.brarefen.wocaipu.ui.adapter.view.HomeHeadBannerApapter;
import com.brarefen.wocaipu.ui.view.searchview.SearchView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;
import com.youth.banner.util.LogUtils;

import java.util.List;

/**
 * 首页banner和分类的组合视图
 */
public class HomeHeadView extends RelativeLayout implements HomeHeadViewContract.View, SearchView.OnSearchListener {
    private final String TAG = HomeHeadView.class.getSimpleName();
    /**
     * Kept as an Activity and used to start every screen this view opens.
     */
    private Activity mContext;
    private HomeHeadViewContract.Presenter presenter;
    Banner bannerPage;
    LinearLayout item_fenlei;
    LinearLayout item_liuxing;
    LinearLayout item_tianpin;
    LinearLayout item_jiachangcai;
    SearchView searchView;


    HomeHeadBannerApapter bannerAdapter;
    public HomeHeadView(Activity context) {
        super(context);
        init(context);
    }

    public HomeHeadView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeadView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Activity context) {
        mContext = context;
        // Passing this as root attaches the inflated children to this layout, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.home_head_view, this);
        bannerPage = findViewById(R.id.banner);
        item_fenlei = findViewById(R.id.item_fenlei);
        item_liuxing = findViewById(R.id.item_liuxing);
        item_tianpin = findViewById(R.id.item_tianpin);
        item_jiachangcai = findViewById(R.id.item_jiachangcai);
        searchView = findViewById(R.id.sv_default);
        searchView.setOnSearchListener(this);
        // Gaining focus hides the keyboard and opens SearchActivity; this field only launches
        // search and never takes input.
        searchView.setOnSearchFocusListener(new SearchView.OnSearchFocusListener() {
            @Override
            public void searchFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    searchView.closeSoftInput();
                    mContext.startActivity(new Intent(mContext, SearchActivity.class));
                }
            }
        });
        // Created after the child views are found, because initView uses both.
        presenter = new HomeHeadViewPresenter(mContext);
        initView();

    }


    private void initView() {
        item_fenlei.setOnClickListener(viewOnclick);
        item_liuxing.setOnClickListener(viewOnclick);
        item_tianpin.setOnClickListener(viewOnclick);
        item_jiachangcai.setOnClickListener(viewOnclick);
        // takeView starts the presenter's banner load. Its result arrives through the main-thread
        // scheduler after this call returns, so bannerAdapter is already assigned below when
        // showBannerInfo uses it.
        presenter.takeView(this,null);
        // The adapter starts with null data and gets its items later through showBannerInfo.
        bannerAdapter = new HomeHeadBannerApapter(null, new HomeHeadBannerApapter.ItemOnSelectListener() {
            @Override
            public void onItemMoreClickListener(int position, HomeHeadBannerApapter.BannerItem banner) {
                Log.d(TAG,"HomeHeadBannerApapter onItemMoreClickListener");
            }
        });
        Log.d("MainActivity", "imageAdapter init");
        bannerPage.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((data, position) -> {
            LogUtils.d("position：" + position);
                    // data is the tapped banner's item, cast back to the type the adapter holds.
                    // The position of its banner type in the enum becomes the type extra.
                    HomeHeadBannerApapter.BannerItem bannerItem = (HomeHeadBannerApapter.BannerItem) data;
            Intent intent = new Intent(mContext, BannerTuijianActivity.class);
            intent.putExtra("type", bannerItem.bannerType.ordinal());
            mContext.startActivity(intent);
        });
        //画廊模式支持的属性
        bannerPage.setBannerGalleryEffect(20, 10);

        // The selected indicator is 15 dp wide, converted to pixels.
        bannerPage.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }
    /**
     * One listener for all four category items, told apart by view id. item_fenlei opens
     * ClassesActivity. item_liuxing, item_tianpin and item_jiachangcai open CaipuListActivity with
     * type 1, 2 and 3.
     */
    private OnClickListener viewOnclick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.item_fenlei:
                    mContext.startActivity(new Intent(mContext, ClassesActivity.class));
                    break;
                case R.id.item_liuxing:
                {
                    Intent intent = new Intent(mContext, CaipuListActivity.class);
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);
                    break;
                }
                case R.id.item_tianpin:
                {
                    Intent intent = new Intent(mContext, CaipuListActivity.class);
                    intent.putExtra("type",2);
                    mContext.startActivity(intent);
                    break;
                }
                case R.id.item_jiachangcai:
                {
                    Intent intent = new Intent(mContext, CaipuListActivity.class);
                    intent.putExtra("type",3);
                    mContext.startActivity(intent);
                    break;
                }
            }
        }
    };

    @Override
    public void showMessage(CharSequence text) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(CharSequence title) {

    }

    @Override
    public void cancelLoading() {

    }

    /**
     * Required by BaseView but does nothing; setup happens in the private initView().
     */
    @Override
    public void initView(View rootView) {

    }

    @Override
    public void showBannerInfo(List<HomeHeadBannerApapter.BannerItem> banners) {
        // Replaces the banner adapter's data with the presenter's list, which is delivered on the
        // main thread.
        Log.d(TAG,"showBannerInfo size:"+banners.size());
        bannerAdapter.updateData(banners);
    }

    @Override
    public void showCategory(List<String> categories) {
        // Only logs the count; the categories are not shown.
        Log.d(TAG,"showCategory size:"+categories.size());
    }

    @Override
    public void search(String text) {

    }

    @Override
    public void onTextChange(String text) {

    }
}
