/*
 * Base activity that implements BaseView for its subclasses. Messages appear as short toasts.
 * Loading state is one non-cancelable ProgressDialog, created in onCreate and reused by both
 * showLoading overloads until cancelLoading dismisses it.
 */
package com.brarefen.wocaipu.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity implements BaseView {

    private String TAG = BaseActivity.class.getSimpleName();

    private ProgressDialog progressDialog;

    protected boolean needResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog exists only after onCreate runs, so showLoading and cancelLoading must not be
        // called before then.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showMessage(CharSequence charSequence) {
        Toast.makeText(this, charSequence, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The no-argument form always uses this fixed loading text. The other overload takes the
        // caller's text, which may be empty.
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void showLoading(CharSequence charSequence) {
        progressDialog.setMessage(charSequence);
        progressDialog.show();
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void cancelLoading() {
        progressDialog.dismiss();
    }

    /**
     * Empty default; subclasses override it to bind their own widgets.
     */
    @Override
    public void initView(View rootView) {

    }
}
