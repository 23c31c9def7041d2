/*
 * Main screen. It keeps one instance of each tab's fragment and switches between them in a single
 * content container. The first show of a tab adds its fragment, and later switches only show or
 * hide it, so each fragment keeps its state.
 */
package com.brarefen.wocaipu.ui.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.brarefen.wocaipu.ui.fragment.HomeFragment;
import com.brarefen.wocaipu.ui.fragment.MineFragment;
import com.brarefen.wocaipu.ui.fragment.VideoTeachFragment;

/**
 * Main screen: the home, video and profile tabs in a bottom bar, one fragment shown at a time.
 */
public class MainActivity extends BaseActivity implements MainActivityContract.View {

    private MainActivityContract.Presenter mPresenter;

    /**
     * Created once per activity. The index of each fragment must match its button's index in tabs.
     */
    private final Fragment[] fragments = {new HomeFragment(), new VideoTeachFragment(), new MineFragment()};
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mPresenter = new MainActivityPresenter(this);
        mPresenter.takeView(this, getIntent().getExtras());
        // initView does not read its argument, so null is passed.
        initView(null);
    }

    @Override
    public void initView(View view) {
        // Button order must follow the fragments array, because showTab uses the same index for
        // both.
        tabs = new View[]{findViewById(R.id.tab_home), findViewById(R.id.tab_video), findViewById(R.id.tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy is needed because the lambda cannot capture the loop variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        // The home tab opens first.
        showTab(0);
    }

    /**
     * For example, going from tab 0 to tab 2 for the first time hides the home fragment, adds the
     * profile fragment, and selects only the third button.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.fl_content, fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the change at once, so isAdded is already correct on the next tap.
        transaction.commitNow();
    }
}
