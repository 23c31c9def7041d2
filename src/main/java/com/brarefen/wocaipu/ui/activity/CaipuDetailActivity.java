/*
 * Detail screen for one recipe. The presenter is given the intent extras, loads the bean and
 * pushes it back through updateInfo, which also fills the views. A tap on the favourite control
 * asks the presenter to update the bean, and the label is redrawn from the bean's flag in
 * updateInfo and cancelLoading.
 */
package com.brarefen.wocaipu.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.BaseActivity;

/**
 * One recipe: image, name and content, with a favourite control that flips its flag.
 */
public class CaipuDetailActivity extends BaseActivity implements CaipuDetailActivityContract.View {

    private CaipuDetailActivityContract.Presenter mPresenter;

    private TextView tv_title;
    private ImageView iv_image;
    private TextView tv_name;
    private TextView tv_shoucang;
    private TextView tv_content;

    /**
     * Stays null until the presenter's first updateInfo. Until then favourite taps are ignored.
     */
    private CaipuBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caipu_detail);
        tv_title = findViewById(R.id.tv_title);
        iv_image = findViewById(R.id.iv_image);
        tv_name = findViewById(R.id.tv_name);
        tv_shoucang = findViewById(R.id.tv_shoucang);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        tv_shoucang.setOnClickListener(v -> {
            if (mBean != null) {
                mPresenter.updateBeanStatus(mBean);
            }
        });
        // Listeners are attached before the presenter starts, so a bean delivered during takeView
        // already finds working controls.
        mPresenter = new CaipuDetailActivityPresenter(this);
        mPresenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the activity finishes, so the presenter no longer holds it.
        mPresenter.dropView();
        super.onDestroy();
    }

    @Override
    public void updateInfo(CaipuBean caipu) {
        mBean = caipu;
        tv_title.setText(caipu.name);
        tv_name.setText(caipu.name);
        tv_content.setText(caipu.content);
        // The placeholder image shows while the thumbnail loads.
        Glide.with(this).load(caipu.thumb_img).placeholder(R.mipmap.aa_home_zwei).into(iv_image);
        showShoucang();
    }

    /**
     * The presenter ends its favourite work here, with the bean's flag already flipped.
     */
    @Override
    public void cancelLoading() {
        super.cancelLoading();
        showShoucang();
    }

    private void showShoucang() {
        if (mBean != null) {
            // A flag of 1 selects the control and shows "已收藏". Any other value shows "收藏".
            tv_shoucang.setSelected(mBean.isShoucang == 1);
            tv_shoucang.setText(mBean.isShoucang == 1 ? "已收藏" : "收藏");
        }
    }
}
