/*
 * Callbacks that presenters use to drive a screen: messages, a loading indicator and view setup.
 */
package com.brarefen.wocaipu.ui;

import android.view.View;

public interface BaseView {

    void showMessage(CharSequence msg);

    void showLoading();

    void showLoading(CharSequence msg);

    void cancelLoading();

    void initView( View view);
}
