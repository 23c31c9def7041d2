/*
 * Declares the Room database with the CaipuBean and SearchHistoryItemBean tables at schema version
 * 1, and exposes one DAO per table.
 */
package com.brarefen.wocaipu.dao;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.model.SearchHistoryItemBean;

@Database(entities = {CaipuBean.class,SearchHistoryItemBean.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public abstract CaipuBeanDao caipuBeanDao();

    public abstract SearchHistoryItemBeanDao historyItemBeanDao();

    public static MyDatabase getCaipuDatabase(final Context context) {
        String DB_NAME_MGR = context.getDatabasePath("CaipuBean.db").getAbsolutePath();
        Log.d("MagazineDatabase", "DB_NAME_MGR:" + DB_NAME_MGR);
        // Each call builds a new database object on the file that App copies from the assets, so
        // Room opens that copy; allowMainThreadQueries lets DAO calls run on the UI thread.
        return Room.databaseBuilder(context, MyDatabase.class, DB_NAME_MGR).allowMainThreadQueries().build();
    }
}
