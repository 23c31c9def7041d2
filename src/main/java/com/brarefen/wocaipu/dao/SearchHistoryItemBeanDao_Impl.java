/*
 * Implements SearchHistoryItemBeanDao against a RoomDatabase. One insertion adapter binds an
 * item's id and name into a prepared INSERT OR REPLACE, and both insert overloads run it inside a
 * transaction. Both queries take a pooled statement and copy each cursor row into a new
 * SearchHistoryItemBean. They close the cursor and release the statement in finally.
 */
package com.brarefen.wocaipu.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.wocaipu.model.SearchHistoryItemBean;

import java.util.ArrayList;
import java.util.List;

public final class SearchHistoryItemBeanDao_Impl implements SearchHistoryItemBeanDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfSearchHistoryItemBean;

    public SearchHistoryItemBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistoryItemBean = new EntityInsertionAdapter<SearchHistoryItemBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryItemBean value) {
                // nullif in createQuery turns an id of 0 into NULL, so a new item with id 0 gets
                // an autoincremented id, while an id of 5 replaces the row with id 5.
                stmt.bindLong(1, value.id);
                // A null name is bound explicitly as SQL NULL instead of going through bindString.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SearchHistoryItemBean`(`id`,`name`) VALUES (nullif(?, 0),?)";
            }
        };
    }

    @Override
    public void insert(SearchHistoryItemBean... contacts) {
        // The transaction makes a batch all-or-nothing. If any row throws, endTransaction runs
        // without setTransactionSuccessful and rolls back every row from this call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchHistoryItemBean.insert(contacts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<SearchHistoryItemBean> resources) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchHistoryItemBean.insert(resources);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<SearchHistoryItemBean> queryItemExist(String name) {
        // The second argument is the number of bind slots: one, for name.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From SearchHistoryItemBean Where name = ?", 1);
        // A null name binds NULL, and name = NULL is never true in SQL, so the result is then
        // empty.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            // The column indexes are looked up by name once, before the loop, so reading rows does
            // not depend on the column order of SELECT *.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            List<SearchHistoryItemBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SearchHistoryItemBean _item = new SearchHistoryItemBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's shared pool, so it must not be used after
            // this.
            _statement.release();
        }
    }

    @Override
    public List<SearchHistoryItemBean> queryAll() {
        // Uses zero bind slots because the query has no parameters; no ORDER BY is given, so row
        // order is left to SQLite.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From SearchHistoryItemBean", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            List<SearchHistoryItemBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SearchHistoryItemBean _item = new SearchHistoryItemBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
