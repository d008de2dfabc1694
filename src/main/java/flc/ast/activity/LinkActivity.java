/*
 * Lets the user type a video link and, if a network connection is active and the entry is not
 * empty, opens VideoDetailsActivity on it through that activity's static fields. Links played
 * before are kept in preferences as a JSON string list. initData reads that list once into the
 * adapter, which initView must already have created. A new link is appended and saved only when
 * VideoDetailsActivity returns RESULT_OK for request code 100, and the clean button empties the
 * list and saves it. tvLinkEmpty, rvLinkList and tvLinkClean are always switched together, so the
 * empty text shows exactly when the list is hidden.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LinkAdapter;
import flc.ast.databinding.ActivityLinkBinding;

import java.util.List;

import common.PreferenceStore;
import common.StringListTypeToken;

/**
 * 视频链接播放
 */
public class LinkActivity extends BaseAc<ActivityLinkBinding> {

    /**
     * Created in initView. Its data list is the one written back to preferences whenever links
     * change.
     */
    private LinkAdapter mLinkAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_link;
    }

    @Override
    public void initData() {
        // The same key is written through PreferenceStore.saveLinkList. If nothing is stored or
        // the value parses to no list, the null-or-empty branch below applies.
        String linkPlayListJson = PreferenceStore.instance.preferences.getString("key_link_play_list", "");
        List<String> linkPlayList = GsonUtils.fromJson(linkPlayListJson, new StringListTypeToken().getType());
        if (linkPlayList == null || linkPlayList.size() == 0) {
            mDataBinding.tvLinkEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvLinkList.setVisibility(View.GONE);
            mDataBinding.tvLinkClean.setVisibility(View.GONE);
        } else {
            mDataBinding.tvLinkEmpty.setVisibility(View.GONE);
            mDataBinding.rvLinkList.setVisibility(View.VISIBLE);
            mDataBinding.tvLinkClean.setVisibility(View.VISIBLE);
            // Requires initView to have run first, since mLinkAdapter is only assigned there.
            mLinkAdapter.setList(linkPlayList);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivLinkBack.setOnClickListener(this);
        mDataBinding.ivLinkConfirm.setOnClickListener(this);
        mDataBinding.tvLinkClean.setOnClickListener(this);

        mDataBinding.rvLinkList.setLayoutManager(new LinearLayoutManager(mContext));
        mLinkAdapter = new LinkAdapter();
        mDataBinding.rvLinkList.setAdapter(mLinkAdapter);
        mLinkAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code passed in onClickCallback, so only a successful return from
        // that launch adds a link.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Switches out of the empty state when the first link is added to a list that was
            // hidden.
            if (mDataBinding.rvLinkList.getVisibility() == View.GONE) {
                mDataBinding.tvLinkEmpty.setVisibility(View.GONE);
                mDataBinding.rvLinkList.setVisibility(View.VISIBLE);
                mDataBinding.tvLinkClean.setVisibility(View.VISIBLE);
            }
            // The link is read again from the input field at return time. There is no duplicate
            // check, so replaying the same link appends it again.
            mLinkAdapter.addData(mDataBinding.etLinkContent.getText().toString());
            PreferenceStore.saveLinkList(mLinkAdapter.getData());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Replays from history set seeVideoRecord to true, while a newly typed link sets it to
        // false in onClickCallback.
        VideoDetailsActivity.seeVideoPath = mLinkAdapter.getItem(position);
        VideoDetailsActivity.seeVideoRecord = true;
        startActivity(VideoDetailsActivity.class);
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        int id = view.getId();
        // Only the confirm button is handled here. Any other id returns without action.
        if (id != R.id.ivLinkConfirm) {
            return;
        }
        // 检查当前网络是否已连接
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        // Both a missing ConnectivityManager and a null active network are treated as offline.
        if (connectivityManager == null) {
            networkInfo = null;
        } else {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            ToastUtils.showShort(R.string.link_network_tips);
            return;
        }
        String linkPlayPath = mDataBinding.etLinkContent.getText().toString();
        // Only an empty field is rejected. Whitespace is not trimmed, so a field holding only
        // spaces passes this check.
        if (TextUtils.isEmpty(linkPlayPath)) {
            ToastUtils.showShort(R.string.et_link_play_tips);
            return;
        }
        VideoDetailsActivity.seeVideoPath = linkPlayPath;
        VideoDetailsActivity.seeVideoRecord = false;
        // The result arrives in onActivityResult, which is where the link is saved.
        startActivityForResult(new Intent(mContext, VideoDetailsActivity.class), 100);
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.ivLinkBack) {
            finish();
        } else if (id == R.id.tvLinkClean) {
            // Clears the adapter's list in place and saves the now empty list, so the next
            // initData shows the empty state.
            mLinkAdapter.getData().clear();
            PreferenceStore.saveLinkList(mLinkAdapter.getData());
            mDataBinding.tvLinkEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvLinkList.setVisibility(View.GONE);
            mDataBinding.tvLinkClean.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.clean_success);
        } else {
            // Any other id is passed to the base class.
            super.onClick(v);
        }
    }

}
