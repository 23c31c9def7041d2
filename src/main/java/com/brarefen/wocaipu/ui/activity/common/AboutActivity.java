/*
 * Shows a fixed about screen: once the views are bound, it fills the name and version labels with
 * constant text, and the back icon returns to the previous screen.
 */
package com.brarefen.wocaipu.ui.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.BaseActivity;

public class AboutActivity extends BaseActivity {

    private static final String TAG = "AboutActivity";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Binding must come after setContentView, because ButterKnife looks up tvName and
        // tvVersion in the inflated layout, and before that they are null.
        ButterKnife.bind(this);

        tvName.setText("经营我的饭店");
        tvVersion.setText("1.0");
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
