/*
 * Declares Room queries over the CaipuBean table. It offers replacing inserts and lookups by
 * classes, tag substring, name substring, id, and the isShoucang and isliulan flags. It also has
 * updates that set either flag for one id.
 */
package com.brarefen.wocaipu.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.wocaipu.model.CaipuBean;

import java.util.List;

@Dao
public interface CaipuBeanDao {

    /**
     * REPLACE deletes any existing row with the same primary key id before inserting, so
     * re-inserting a bean overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CaipuBean... contacts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CaipuBean> resources);

    @Query("SELECT * From CaipuBean")
    List<CaipuBean> queryAll();
    @Query("SELECT * From CaipuBean Where classes= :classes")
    List<CaipuBean> queryWithClasses(String classes);


    /**
     * The argument is wrapped as '%'||tag||'%', so it matches anywhere inside the stored tag: "ab"
     * matches "xaby".
     */
    @Query("SELECT * From CaipuBean Where tag LIKE '%'||:tag||'%'")
    List<CaipuBean> queryWithTag(String tag);


    @Query("SELECT * From CaipuBean Where tag LIKE '%'||:tag||'%'")
    List<CaipuBean> queryWithTAG(String tag);

    @Query("SELECT * FROM CaipuBean WHERE isShoucang == :shoucang ORDER BY rowid")
    List<CaipuBean> queryWith(int shoucang);

    @Query("SELECT * FROM CaipuBean WHERE id == :id")
    List<CaipuBean> queryById(int id);

    @Query("SELECT * FROM CaipuBean WHERE isShoucang == 1 ORDER BY rowid")
    List<CaipuBean> queryShoucang();

    @Query("SELECT * FROM CaipuBean WHERE isliulan == 1 ORDER BY rowid")
    List<CaipuBean> queryRecord();

    /**
     * LIMIT 0,:Limit means offset 0 and at most Limit rows, highest rowid first; with Limit 3 and
     * rowids 1 to 9 it returns rows 9, 8 and 7.
     */
    @Query("SELECT * FROM CaipuBean ORDER BY rowid DESC LIMIT 0,:Limit")
    List<CaipuBean> queryWithLimit(int Limit);

    /**
     * Yields one string per row, so a classes value shared by several rows appears that many
     * times; rows with null classes are skipped.
     */
    @Query("SELECT classes FROM CaipuBean WHERE classes IS NOT NULL ORDER BY rowid")
    List<String> queryClasses();

    @Query("UPDATE CaipuBean SET isShoucang=:shoucang WHERE id == :id")
    void updateBeanShoucang( int shoucang,int id);

    @Query("UPDATE CaipuBean SET isliulan=:liulan WHERE id == :id")
    void updateBeanLiulan(int liulan,int id );

    @Query("SELECT * FROM CaipuBean WHERE name LIKE '%' || :name || '%'")
    List<CaipuBean> searchCaiputWith(String name);

    @Query("SELECT * FROM CaipuBean WHERE name LIKE '%' || :name || '%' AND classes == :classes")
    List<CaipuBean> searchCaiputWithClasses(String name, String classes);

    /**
     * Unlike queryWithTag, only the name is matched as a substring here; the tag must be equal.
     */
    @Query("SELECT * FROM CaipuBean WHERE name LIKE '%' || :name || '%' AND tag == :tag")
    List<CaipuBean> searchCaiputWithTag(String name, String tag);
}
