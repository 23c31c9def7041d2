/*
 * Class browser. The DAO's classes fill a four-column grid of words. A tap on a word reloads the
 * recipe list below with that class's recipes, and a tap on a recipe opens its detail screen by
 * id. All queries run synchronously when called.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.dao.CaipuBeanDao;
import com.brarefen.wocaipu.dao.MyDatabase;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.brarefen.wocaipu.ui.adapter.ClassesDetailAdapter;
import com.brarefen.wocaipu.ui.adapter.SearchItemAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 美食分类: each class once, and the recipes of the chosen class, the first class to begin with.
 */
public class ClassesActivity extends BaseActivity {

    private CaipuBeanDao caipuBeanDao;
    private ClassesDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes);
        ((TextView) findViewById(R.id.tv_title)).setText("分类");
        findViewById(R.id.ig_back).setOnClickListener(v -> onBackPressed());
        // Every query on this screen goes through this DAO.
        caipuBeanDao = MyDatabase.getCaipuDatabase(this).caipuBeanDao();

        detailAdapter = new ClassesDetailAdapter(this, (position, item) -> {
            Intent intent = new Intent(ClassesActivity.this, CaipuDetailActivity.class);
            // The detail screen is keyed only by the recipe id.
            intent.putExtra("id", item.id);
            startActivity(intent);
        });
        RecyclerView rv_content = findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(detailAdapter);

        SearchItemAdapter classesAdapter = new SearchItemAdapter(this, (position, item) -> showClass(item));
        RecyclerView rv_classes = findViewById(R.id.rv_classes);
        // Four class words per row.
        rv_classes.setLayoutManager(new GridLayoutManager(this, 4));
        rv_classes.setAdapter(classesAdapter);

        // queryClasses repeats a class once per recipe.
        List<String> classes = new ArrayList<>(new LinkedHashSet<>(caipuBeanDao.queryClasses()));
        classesAdapter.setData(classes);
        // With no classes, the grid and the list stay empty.
        if (!classes.isEmpty()) {
            showClass(classes.get(0));
        }
    }

    private void showClass(String classes) {
        // Replaces the whole list with the recipes whose classes equals the chosen word exactly.
        detailAdapter.setData(caipuBeanDao.queryWithClasses(classes));
    }
}
