/*
 * Implements MyDatabase on Room. createOpenHelper hands Room a delegate that creates, drops and
 * checks the two tables, and Room calls it as the file is created, opened or migrated. The DAO
 * getters lazily build one DAO each, shared by every caller of the same database object.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.brarefen.wocaipu.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class MyDatabase_Impl extends MyDatabase {
    private volatile CaipuBeanDao _caipuBeanDao;
    private volatile SearchHistoryItemBeanDao _searchHistoryItemBeanDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The columns and NOT NULL flags created here must agree with the expected
                // TableInfo in validateMigration, or the check after a migration throws.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CaipuBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `thumb_img` TEXT, `url` TEXT, `content` TEXT, `tag` TEXT, `classes` TEXT, `extend` TEXT, `isShoucang` INTEGER NOT NULL, `isliulan` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema's identity string in row 42. RoomOpenHelper compares this
                // stored value with the first string passed to it below when opening, so the two
                // must stay equal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0319d50d9192136ecb1f72289cb1be33\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays in place.
                _db.execSQL("DROP TABLE IF EXISTS `CaipuBean`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryItemBean`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Checked for null because no callbacks need to be registered, and MyDatabase's
                // builder adds none.
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MyDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored and change tracking is set up before any
                // registered callback receives it.
                MyDatabase_Impl.this.mDatabase = _db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MyDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsCaipuBean = new HashMap<>(10);
                // Each Column takes a name, an SQL type, a not-null flag and a primary-key
                // position. id is the only key column (position 1), and only id, isShoucang and
                // isliulan are not null, as in the CREATE statement.
                _columnsCaipuBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCaipuBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsCaipuBean.put("thumb_img", new TableInfo.Column("thumb_img", "TEXT", false, 0));
                _columnsCaipuBean.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsCaipuBean.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                _columnsCaipuBean.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
                _columnsCaipuBean.put("classes", new TableInfo.Column("classes", "TEXT", false, 0));
                _columnsCaipuBean.put("extend", new TableInfo.Column("extend", "TEXT", false, 0));
                _columnsCaipuBean.put("isShoucang", new TableInfo.Column("isShoucang", "INTEGER", true, 0));
                _columnsCaipuBean.put("isliulan", new TableInfo.Column("isliulan", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysCaipuBean = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCaipuBean = new HashSet<>(0);
                TableInfo _infoCaipuBean = new TableInfo("CaipuBean", _columnsCaipuBean, _foreignKeysCaipuBean, _indicesCaipuBean);
                // TableInfo.read inspects the table as it exists on disk. Any difference in
                // columns, types, nullability, keys or indices fails the equality check and aborts
                // with IllegalStateException.
                TableInfo _existingCaipuBean = TableInfo.read(_db, "CaipuBean");
                if (!_infoCaipuBean.equals(_existingCaipuBean)) {
                    throw new IllegalStateException("Migration didn't properly handle CaipuBean(com.brarefen.wocaipu.model.CaipuBean).\n Expected:\n" + _infoCaipuBean + "\n Found:\n" + _existingCaipuBean);
                }
                HashMap<String, TableInfo.Column> _columnsSearchHistoryItemBean = new HashMap<>(2);
                _columnsSearchHistoryItemBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsSearchHistoryItemBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryItemBean = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSearchHistoryItemBean = new HashSet<>(0);
                TableInfo _infoSearchHistoryItemBean = new TableInfo("SearchHistoryItemBean", _columnsSearchHistoryItemBean, _foreignKeysSearchHistoryItemBean, _indicesSearchHistoryItemBean);
                TableInfo _existingSearchHistoryItemBean = TableInfo.read(_db, "SearchHistoryItemBean");
                if (!_infoSearchHistoryItemBean.equals(_existingSearchHistoryItemBean)) {
                    throw new IllegalStateException("Migration didn't properly handle SearchHistoryItemBean(com.brarefen.wocaipu.model.SearchHistoryItemBean).\n Expected:\n" + _infoSearchHistoryItemBean + "\n Found:\n" + _existingSearchHistoryItemBean);
                }
            }
        }, "0319d50d9192136ecb1f72289cb1be33", "65fd5e4496dcc851a7299d1b23e14d3e");
        // The name comes from the configuration, which MyDatabase.getCaipuDatabase sets to the
        // absolute path of CaipuBean.db.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both table names are listed so that writes through either DAO can notify observers of
        // that table.
        return new InvalidationTracker(this, "CaipuBean", "SearchHistoryItemBean");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CaipuBean`");
            _db.execSQL("DELETE FROM `SearchHistoryItemBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not the deletes succeeded. The
            // checkpoint moves write-ahead-log content into the main file. VACUUM then shrinks the
            // file, but SQLite refuses it inside a transaction, so it is skipped while an outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CaipuBeanDao caipuBeanDao() {
        CaipuBeanDao caipuBeanDao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check under the lock stops two threads from building separate instances.
        if (this._caipuBeanDao != null) {
            return this._caipuBeanDao;
        }
        synchronized (this) {
            if (this._caipuBeanDao == null) {
                this._caipuBeanDao = new CaipuBeanDao_Impl(this);
            }
            caipuBeanDao = this._caipuBeanDao;
        }
        return caipuBeanDao;
    }

    @Override
    public SearchHistoryItemBeanDao historyItemBeanDao() {
        SearchHistoryItemBeanDao searchHistoryItemBeanDao;
        // Uses the same lazy, locked creation as caipuBeanDao, giving one SearchHistoryItemBeanDao
        // per database object.
        if (this._searchHistoryItemBeanDao != null) {
            return this._searchHistoryItemBeanDao;
        }
        synchronized (this) {
            if (this._searchHistoryItemBeanDao == null) {
                this._searchHistoryItemBeanDao = new SearchHistoryItemBeanDao_Impl(this);
            }
            searchHistoryItemBeanDao = this._searchHistoryItemBeanDao;
        }
        return searchHistoryItemBeanDao;
    }
}
