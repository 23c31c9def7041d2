package com.brarefen.wocaipu.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Search_item")
public class SearchHistoryItemBean {

    @PrimaryKey
    public int id;

    //食谱名称
    public String name;
}
