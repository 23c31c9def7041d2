/*
 * Data access for the CaipuBean table. It writes rows through a Room insertion adapter and changes
 * the two flag columns through two reusable shared statements. Every row-returning query takes the
 * same path: a pooled RoomSQLiteQuery is acquired and bound by one of the statement helpers, then
 * passed to queryBeans, which maps the rows and releases the query. Each statement must be
 * acquired, bound, used and released before it is acquired again.
 */
package com.brarefen.wocaipu.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.wocaipu.model.CaipuBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room implementation of CaipuBeanDao. It works on the table CaipuBean that MyDatabase_Impl
 * creates and maps rows to CaipuBean by column name.
 */
public final class CaipuBeanDao_Impl implements CaipuBeanDao {
    /**
     * Every query and write runs through this database, and each write runs inside its
     * transactions.
     */
    private final RoomDatabase __db;
    /**
     * Turns a CaipuBean into one INSERT OR REPLACE row, binding the fields in the column order of
     * its query.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCaipuBean;
    /**
     * Reusable statements: update acquires one and returns it with release after each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateBeanShoucang;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBeanLiulan;

    public CaipuBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCaipuBean = new EntityInsertionAdapter<CaipuBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, CaipuBean value) {
                // The indices follow the column list in createQuery: slot 1 is id, and slots 9 and
                // 10 are the two int flags.
                stmt.bindLong(1, value.id);
                bindText(stmt, 2, value.name);
                bindText(stmt, 3, value.thumb_img);
                bindText(stmt, 4, value.url);
                bindText(stmt, 5, value.content);
                bindText(stmt, 6, value.tag);
                bindText(stmt, 7, value.classes);
                bindText(stmt, 8, value.extend);
                stmt.bindLong(9, value.isShoucang);
                stmt.bindLong(10, value.isliulan);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL when id is 0, so a new bean can get its key from the
                // table when id is the integer primary key. OR REPLACE makes a row with a clashing
                // key overwrite the stored one instead of failing.
                return "INSERT OR REPLACE INTO `CaipuBean`(`id`,`name`,`thumb_img`,`url`,`content`,`tag`,`classes`,`extend`,`isShoucang`,`isliulan`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfUpdateBeanShoucang = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Slot 1 takes the flag value and slot 2 the id, the order update binds them in.
                return "UPDATE CaipuBean SET isShoucang=? WHERE id == ?";
            }
        };
        this.__preparedStmtOfUpdateBeanLiulan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE CaipuBean SET isliulan=? WHERE id == ?";
            }
        };
    }

    /**
     * Null fields become SQL NULL, because binding a null string to a statement throws.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(CaipuBean... contacts) {
        // Wraps the array so both overloads share one transaction path.
        insert(Arrays.asList(contacts));
    }

    @Override
    public void insert(List<CaipuBean> resources) {
        // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCaipuBean.insert(resources);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<CaipuBean> queryAll() {
        return queryBeans(RoomSQLiteQuery.acquire("SELECT * From CaipuBean", 0));
    }

    @Override
    public List<CaipuBean> queryWithClasses(String classes) {
        return queryBeans(statement("SELECT * From CaipuBean Where classes= ?", classes));
    }

    @Override
    public List<CaipuBean> queryWithTag(String tag) {
        // The pattern matches the argument anywhere in tag. For example, a stored tag "早餐,汤"
        // matches the argument "汤". A null argument makes the LIKE NULL, so no rows come back.
        return queryBeans(statement("SELECT * From CaipuBean Where tag LIKE '%'||?||'%'", tag));
    }

    @Override
    public List<CaipuBean> queryWithTAG(String tag) {
        return queryBeans(statement("SELECT * From CaipuBean Where tag LIKE '%'||?||'%'", tag));
    }

    @Override
    public List<CaipuBean> queryWith(int shoucang) {
        // rowid order returns the rows oldest first.
        return queryBeans(statement("SELECT * FROM CaipuBean WHERE isShoucang == ? ORDER BY rowid", shoucang));
    }

    @Override
    public List<CaipuBean> queryById(int id) {
        return queryBeans(statement("SELECT * FROM CaipuBean WHERE id == ?", id));
    }

    @Override
    public List<CaipuBean> queryShoucang() {
        return queryBeans(RoomSQLiteQuery.acquire("SELECT * FROM CaipuBean WHERE isShoucang == 1 ORDER BY rowid", 0));
    }

    @Override
    public List<CaipuBean> queryRecord() {
        return queryBeans(RoomSQLiteQuery.acquire("SELECT * FROM CaipuBean WHERE isliulan == 1 ORDER BY rowid", 0));
    }

    @Override
    public List<CaipuBean> queryWithLimit(int Limit) {
        // LIMIT 0,? means an offset of 0 and at most Limit rows, newest first. For example, Limit
        // 5 gives the five highest rowids. SQLite treats a negative limit as no limit.
        return queryBeans(statement("SELECT * FROM CaipuBean ORDER BY rowid DESC LIMIT 0,?", Limit));
    }

    @Override
    public List<String> queryClasses() {
        // Only the classes column is selected, so queryBeans cannot map these rows. A class comes
        // back once per recipe that has it, and rows with NULL classes are left out.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT classes FROM CaipuBean WHERE classes IS NOT NULL ORDER BY rowid", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            // The cursor is closed and the query is returned to the pool even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateBeanShoucang(int shoucang, int id) {
        update(this.__preparedStmtOfUpdateBeanShoucang, shoucang, id);
    }

    @Override
    public void updateBeanLiulan(int liulan, int id) {
        update(this.__preparedStmtOfUpdateBeanLiulan, liulan, id);
    }

    @Override
    public List<CaipuBean> searchCaiputWith(String name) {
        return queryBeans(statement("SELECT * FROM CaipuBean WHERE name LIKE '%' || ? || '%'", name));
    }

    @Override
    public List<CaipuBean> searchCaiputWithClasses(String name, String classes) {
        // name is a substring match, but classes must be equal. A null classes makes "== NULL",
        // which matches no row.
        return queryBeans(statement("SELECT * FROM CaipuBean WHERE name LIKE '%' || ? || '%' AND classes == ?", name, classes));
    }

    @Override
    public List<CaipuBean> searchCaiputWithTag(String name, String tag) {
        return queryBeans(statement("SELECT * FROM CaipuBean WHERE name LIKE '%' || ? || '%' AND tag == ?", name, tag));
    }

    /**
     * Binds the flag to the first argument and the id to the second, in one transaction.
     */
    private void update(SharedSQLiteStatement shared, int flag, int id) {
        // Binding happens before the transaction opens. The finally block hands the statement back
        // even when the update throws, so the next call can acquire it.
        final SupportSQLiteStatement _stmt = shared.acquire();
        _stmt.bindLong(1, flag);
        _stmt.bindLong(2, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            shared.release(_stmt);
        }
    }

    /**
     * Builds a query with exactly one slot, for the single int argument.
     */
    private static RoomSQLiteQuery statement(String sql, int arg) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, arg);
        return _statement;
    }

    /**
     * Acquires a pooled statement with one slot per argument; a null argument binds SQL NULL.
     */
    private static RoomSQLiteQuery statement(String sql, String... args) {
        // For example, two arguments ("鱼", null) give two slots: slot 1 is bound to "鱼" and slot 2
        // to NULL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                _statement.bindNull(i + 1);
            } else {
                _statement.bindString(i + 1, args[i]);
            }
        }
        return _statement;
    }

    /**
     * Runs the query and maps every row to a new CaipuBean, then closes the cursor and returns the
     * query to the pool. The caller must not use the query after this returns.
     */
    private List<CaipuBean> queryBeans(RoomSQLiteQuery _statement) {
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // if the query did not select that column, so only SELECT * queries fit here.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
            int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
            int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
            int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
            int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
            int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
            // getCount sizes the list to the row count up front.
            List<CaipuBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CaipuBean _item = new CaipuBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.content = _cursor.getString(_cursorIndexOfContent);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.classes = _cursor.getString(_cursorIndexOfClasses);
                _item.extend = _cursor.getString(_cursorIndexOfExtend);
                _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
                _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
