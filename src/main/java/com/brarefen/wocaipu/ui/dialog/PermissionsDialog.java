/*
 * Shows a modal dialog with body text that holds two clickable inline links, and passes every user
 * choice to the Callback given at construction. onCreate inflates the layout and binds tvContent
 * through ButterKnife. It then builds the text from plain pieces and two SpannableStrings. Button
 * taps reach onViewClicked through the generated binding, which dismisses the dialog before
 * calling onNo or onYes.
 */
package com.brarefen.wocaipu.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wocaipu.R;

public class PermissionsDialog extends AppCompatDialog {
    /**
     * Must not be null: both link clicks and both buttons call it without a check.
     */
    private Callback callback;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        ButterKnife.bind(this);

        // Together these make the dialog ignore outside taps and the back key, so tv_no and tv_yes
        // are the only ways to close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        SpannableString yinsi = new SpannableString("《隐私政策》");
        // The span covers the whole string, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text appended at either edge from becoming part of the link.
        yinsi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onYinsi();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super sets only this fixed color, so the underline
                // that ClickableSpan draws by default is not applied.
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        }, 0, yinsi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString xieyi = new SpannableString("《用户协议》");
        xieyi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onXieyi();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        }, 0, xieyi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // setText must come first, because the following append calls add to it in order and keep
        // the spans of the two SpannableStrings.
        tvContent.setText("感谢您使用本app！\n我们非常重视您的隐私和个人信息保护。在您使用前，请认真阅读：");
        tvContent.append(yinsi);
        tvContent.append("和");
        tvContent.append(xieyi);
        tvContent.append("。我们将严格按照前述政策，为您提供更好的服务。如您同意该隐私政策，请点击“同意”并开始使用我们的产品及服务。");
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // onYinsi and onXieyi would never fire.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // The dialog is dismissed before the callback runs, so the callback may show other
                // UI without this dialog on top.
                dismiss();
                callback.onNo();
                break;
            case R.id.tv_yes:
                dismiss();
                callback.onYes();
                break;
        }
    }

    public interface Callback {
        void onNo();

        void onYes();

        void onYinsi();

        void onXieyi();
    }
}
