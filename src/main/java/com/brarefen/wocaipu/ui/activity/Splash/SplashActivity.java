/*
 * Shows the splash screen for a short countdown, then handles the storage permissions before
 * letting the presenter continue. onCreate hands the view to the presenter and starts a timer, and
 * the timer's completion calls permissionsCheck. On API 23 and above, a missing read or write
 * storage permission brings up an explanatory dialog. Either answer leads to the runtime request,
 * after which initWithPermissions runs whether or not the permission was granted. toMain opens the
 * main screen and finishes the splash.
 */
package com.brarefen.wocaipu.ui.activity.Splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.brarefen.wocaipu.ui.activity.common.UserPrivacyOrAgreementActivity;
import com.brarefen.wocaipu.ui.activity.main.MainActivity;
import com.brarefen.wocaipu.ui.dialog.PermissionsDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity implements SplashActivityContract.View {

    private String TAG = SplashActivity.class.getSimpleName();
    private SplashActivityContract.Presenter presenter;
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        presenter = new SplashActivityPresenter(this);
        presenter.takeView(this, getIntent().getExtras());
        // Ticks start at once, one second apart, and are mapped to 2 minus the tick. take(3)
        // yields 2, 1, 0 at about 0 s, 1 s and 2 s and then completes, so the permission check
        // begins about two seconds after onCreate. The counted values are not used.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 2 - aLong.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the disposable so onDestroy can stop the timer.
                        timer = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    private void permissionsCheck() {
        // Below API 23, permissions are granted at install time, so there is nothing to ask for at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks when either of the two permissions is missing; only both granted goes straight
            // on.
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showPermissionsDialog();
            } else {
                presenter.initWithPermissions();
            }
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Accepting the dialog goes on to the system permission request.
                checkPermissions();
            }

            @Override
            public void onNo() {
                // Declining also goes on to the system request, so the user still sees the system
                // prompt.
                checkPermissions();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text, passing the document type by enum name plus the company
                // and app names as extras.
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName",  "示例公司");
                intent.putExtra("replayAppName",  "经营我的饭店");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                // Same screen as the privacy link, with the agreement type instead.
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName",  "示例公司");
                intent.putExtra("replayAppName",  "经营我的饭店");
                startActivity(intent);
            }
        }).show();
    }

    private void checkPermissions() {
        // RxPermissions emits one combined Boolean for both permissions, true only if all were
        // granted.
        new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A denial only shows a message; startup continues with initWithPermissions either
                // way.
                if (!aBoolean) {
                    showMessage("请手动开启权限");
                }
                presenter.initWithPermissions();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here removes the splash from the back stack, so Back from the main screen does
        // not return to it.
        finish();

    }
    @Override
    protected void onDestroy() {
        // Leaving before the timer ends cancels the permission check.
        timer.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("MOB===========");
    }
}
