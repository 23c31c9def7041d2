/*
 * Declares Room access to stored search-history names: replacing inserts, a full listing, and an
 * exact-name lookup that returns an empty list when the name is absent.
 */
package com.brarefen.wocaipu.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.wocaipu.model.SearchHistoryItemBean;

import java.util.List;

@Dao
public interface SearchHistoryItemBeanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryItemBean... contacts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SearchHistoryItemBean> resources);

    @Query("SELECT * From SearchHistoryItemBean")
    List<SearchHistoryItemBean> queryAll();


    /**
     * Uses = rather than LIKE, so only whole names that are equal under SQLite's default
     * case-sensitive comparison match.
     */
    @Query("SELECT * From SearchHistoryItemBean Where name = :name")
    List<SearchHistoryItemBean> queryItemExist(String name);



}
