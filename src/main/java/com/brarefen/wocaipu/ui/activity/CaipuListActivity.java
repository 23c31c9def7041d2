/*
 * Lists CaipuBean rows in a vertical RecyclerView and opens CaipuDetailActivity for a tapped item,
 * passing that item's id. The intent extras go unchanged to the presenter. The presenter picks
 * what to load from the "type" value and calls back updateTitle and updateCaipuBean on the main
 * thread.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.model.CaipuBean;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.brarefen.wocaipu.ui.adapter.ClassesDetailAdapter;

import java.util.List;

/**
 * 美食分类列表
 */
public class CaipuListActivity extends BaseActivity implements  CaipuListActivityContract.View{

    private String TAG = CaipuListActivity.class.getSimpleName();

    private CaipuListActivityContract.Presenter mPresenter;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private ClassesDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caipu_list);
        ButterKnife.bind(this);

        mPresenter = new CaipuListActivityPresenter(this);
        initView(null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // A click sends the item's id as the "id" extra, the key that CaipuDetailActivityPresenter
        // reads from the bundle it is given.
        detailAdapter = new ClassesDetailAdapter(this, new ClassesDetailAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaipuBean item) {
                Intent intent = new Intent(CaipuListActivity.this,CaipuDetailActivity.class);
                intent.putExtra("id",item.id);
                startActivity(intent);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Each item gets 20 pixels of space on its right edge and none on the other sides.
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildAdapterPosition(view);
                outRect.set(0,0,20,0);
            }
        });
        rv_content.setAdapter(detailAdapter);

        // Called last, after the adapter is attached, because the presenter starts loading at once
        // and updateCaipuBean writes into detailAdapter.
        mPresenter.takeView(this,getIntent().getExtras());
    }

    /**
     * The back icon behaves like the system back key.
     */
    @OnClick({R.id.ig_back})
    public void onClick(View view){
        if (view.getId() == R.id.ig_back){
            onBackPressed();
        }
    }

    @Override
    public void updateTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void updateCaipuBean(List<CaipuBean> list) {
        // The list is never null here. RxJava does not let a null map result reach onNext; a null
        // result goes to onError instead.
        Log.d(TAG,"updateCaipuBean size:"+list.size());
        detailAdapter.setData(list);
    }
}
