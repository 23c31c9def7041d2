/*
 * A settings-style screen whose rows open other screens or start a cache clear. onCreateView binds
 * the click handler with ButterKnife, creates the presenter and attaches this fragment.
 * onDestroyView detaches it again, so the presenter's delayed callbacks skip the destroyed view.
 * The two record rows open the same RecordActivity with the integer type extras 1 and 2.
 */
package com.brarefen.wocaipu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.activity.RecordActivity;
import com.brarefen.wocaipu.ui.activity.common.AboutActivity;
import com.brarefen.wocaipu.ui.activity.common.FeedbackActivity;
import com.brarefen.wocaipu.ui.activity.common.UserPrivacyOrAgreementActivity;

public class MineFragment extends BaseFragment implements MineFragmentContract.View {
    private String TAG = MineFragment.class.getSimpleName();
    private MineFragmentContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Must run after inflation and before any click, because it is what attaches onClick to
        // the six item ids.
        ButterKnife.bind(this, view);

        mPresenter = new MineFragmentPresenter(getActivity());
        initView(view);
        // takeView here only stores the view; no load is started.
        mPresenter.takeView(this, getArguments());
        return view;
    }

    @Override
    public void initView(View rootView) {


    }

    @OnClick({R.id.item_liulan, R.id.item_yinsi, R.id.item_cache, R.id.item_shoucang, R.id.item_feedback, R.id.item_about})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_shoucang: {
                Intent intent = new Intent(getActivity(), RecordActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            case R.id.item_liulan: {
                Intent intent = new Intent(getActivity(), RecordActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            }
            case R.id.item_yinsi: {
                Log.d(TAG, "layout_yinsi");
                Intent intent = new Intent(getActivity(), UserPrivacyOrAgreementActivity.class);
                // Passes the enum constant's name as a String, not the enum value itself.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                // Fixed strings are sent under the replayCompanyName and replayAppName keys.
                intent.putExtra("replayCompanyName", "示例科技有限公司");
                intent.putExtra("replayAppName", "经营我的饭店");
                startActivity(intent);
                break;
            }
            case R.id.item_cache:
                if (mPresenter!=null){
                    // The cache clear shows its own loading and result message through this
                    // fragment's view.
                    mPresenter.clearCache();
                }
                break;
            case R.id.item_feedback:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.item_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before super lets the presenter's pending timer find mView null and skip every
        // view call.
        mPresenter.dropView();
        super.onDestroyView();
    }


}
