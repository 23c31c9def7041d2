package com.brarefen.wocaipu.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SearchHistoryItemBean")
public class SearchHistoryItemBean {

    @PrimaryKey(autoGenerate = true)
    public int id;

    //食谱名称
    public String name;
}
