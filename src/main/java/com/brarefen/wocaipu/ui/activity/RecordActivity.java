/*
 * Lists either the favourite or the viewed recipes in rowid order, in the list layout, and opens a
 * recipe's detail screen on tap. The query runs in onResume, so a flag changed on the detail
 * screen shows up when the user comes back.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.dao.CaipuBeanDao;
import com.brarefen.wocaipu.dao.MyDatabase;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.brarefen.wocaipu.ui.adapter.ClassesDetailAdapter;

/**
 * "type" 1 lists the favourite recipes, 2 the viewed ones; the list is read again on every return.
 */
public class RecordActivity extends BaseActivity {

    private CaipuBeanDao caipuBeanDao;
    private ClassesDetailAdapter detailAdapter;
    /**
     * Set once from the intent and not changed afterwards.
     */
    private boolean shoucang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caipu_list);
        // A missing extra counts as 1. Any value other than 1 selects the viewed list.
        shoucang = getIntent().getIntExtra("type", 1) == 1;
        ((TextView) findViewById(R.id.tv_title)).setText(shoucang ? "我的收藏" : "浏览记录");
        findViewById(R.id.ig_back).setOnClickListener(v -> onBackPressed());
        caipuBeanDao = MyDatabase.getCaipuDatabase(this).caipuBeanDao();
        detailAdapter = new ClassesDetailAdapter(this, (position, item) -> {
            Intent intent = new Intent(RecordActivity.this, CaipuDetailActivity.class);
            // The detail screen finds the recipe by this id.
            intent.putExtra("id", item.id);
            startActivity(intent);
        });
        RecyclerView rv_content = findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(detailAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading here rather than in onCreate catches changes made while the screen was hidden.
        detailAdapter.setData(shoucang ? caipuBeanDao.queryShoucang() : caipuBeanDao.queryRecord());
    }
}
