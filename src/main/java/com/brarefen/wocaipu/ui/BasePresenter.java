/*
 * Generic base presenter, typed by the view it drives. It keeps the application context and a
 * CaipuBeanDao taken from the shared MyDatabase for subclasses to use, and declares the lifecycle
 * hooks each presenter must implement.
 */
package com.brarefen.wocaipu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarefen.wocaipu.dao.CaipuBeanDao;
import com.brarefen.wocaipu.dao.MyDatabase;

public abstract class BasePresenter<T>{

    protected Context context;
    protected CaipuBeanDao caipuBeanDao;

    public BasePresenter(Context context){
        // The application context is stored, so the presenter holds no reference to the activity
        // passed in.
        this.context = context.getApplicationContext();
        MyDatabase db = MyDatabase.getCaipuDatabase(context);
        caipuBeanDao = db.caipuBeanDao();
    }
    public abstract void takeView(T view, Bundle bundle);
    public abstract void dropView();
    public abstract void resumeView();
    public abstract void pauseView();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
