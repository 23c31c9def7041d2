/*
 * Collects feedback text with a live character count and copies the contact number shown in tvQq
 * to the clipboard. On submit it only checks that the text is not empty, then shows a message and
 * closes the screen; the text itself is not handed to anything here. Views are bound once in
 * onCreate, and the click handler relies on that binding.
 */
package com.brarefen.wocaipu.ui.activity.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    private static final String TAG = "FeedbackActivity";

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_qq)
    TextView tvQq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.bind(this);

        tvQq.setText("123456789");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts the whole text after every edit, so typing "abc" shows 3/200. The 200
                // is only displayed; this watcher does not trim the text.
                tvTip.setText(s.toString().length() + "/200");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.layout_qq, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.layout_qq:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("qq", tvQq.getText().toString()));
                showMessage("已复制到剪切板");
                break;
            case R.id.tv_commit:
                // Empty input returns early so the screen stays open; any non-empty text passes,
                // even text that is only spaces.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showMessage("请输入反馈意见");
                    return;
                }
                showMessage("已提交");
                finish();
                break;
        }
    }
}
