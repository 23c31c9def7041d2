/*
 * Displays either the privacy policy or the user agreement, chosen by a "type" intent extra that
 * must match a PRIVACY constant name. The matching text asset is read on a background thread, and
 * its placeholders are replaced with the app and company names passed in the intent. The result is
 * then posted to the UI thread for tvContent. A missing or empty type closes the screen.
 */
package com.brarefen.wocaipu.ui.activity.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.BaseActivity;

public class UserPrivacyOrAgreementActivity extends BaseActivity {

    private TextView tvContent;
    private TextView tvTitle;
    private ImageView ivClose;

    private String content = "";
    private String type = "";

    int backIconId = R.mipmap.aa_back_black;
    int barColor = Color.parseColor("#FFE117");

    private String replayCompanyName = "示例软件工作室";
    private String replayAppName = "";
    private String fileName = "";
    String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pravicy_or_agreement);
        tvContent = findViewById(R.id.tvContent);
        tvTitle = findViewById(R.id.tvTitle);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            finish();
        } else {

            backIconId = getIntent().getIntExtra("resId", R.mipmap.aa_back_black);
            barColor = getIntent().getIntExtra("barColor", Color.parseColor("#FFE117"));
            replayCompanyName = getIntent().getStringExtra("replayCompanyName");
            replayAppName = getIntent().getStringExtra("replayAppName");

            // Compares against enum names, so callers pass PRIVACY.privacy.name() or
            // PRIVACY.agreement.name(), that is "privacy" or "agreement"; the comparison is
            // case-sensitive.
            if (type.equals(PRIVACY.privacy.name())) {
                tvTitle.setText("隐私政策");
                fileName = "userprivacy.txt";
            } else if (type.equals(PRIVACY.agreement.name())) {
                tvTitle.setText("用户协议");
                fileName = "useragreement.txt";
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    data = ResourceUtils.readAssets2String(fileName);
                    // Every "***" becomes replayAppName and every "###" becomes replayCompanyName.
                    // The stars are escaped because replaceAll takes a regex; for example,
                    // "Welcome to ***" with the app name "Menu" becomes "Welcome to Menu".
                    final String text = data.replaceAll("\\*\\*\\*", replayAppName).replaceAll("###", replayCompanyName);
                    // Views may only be touched on the UI thread, so the finished text is handed
                    // back through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvContent.setText(text);
                        }
                    });
                }
            }).start();
        }


    }

    public enum PRIVACY {
        privacy, agreement
    }

}
