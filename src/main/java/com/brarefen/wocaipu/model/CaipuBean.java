package com.brarefen.wocaipu.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table CaipuBean, the name its DAO queries use. isShoucang and isliulan use 1 to mean set.
 */
@Entity(tableName = "CaipuBean")
public class CaipuBean {

    @PrimaryKey(autoGenerate = true)
    public int id;

    //食谱名称
    public String name;

    //分类
    public String classes;

    //详情介绍
    @ColumnInfo(name = "content")
    public String content;

    //扩展字段,逗号分隔
    public String extend;

    //缩略图
    public String thumb_img;

    //是否已收藏
    public int isShoucang;

    //是否已浏览
    public int isliulan;

    //标签,逗号分隔
    public String tag;

    //视屏地址
    public String url;
}
