/*
 * Web page screen for one resource entry. start() packs the entry into the launch Intent and hands
 * its URL and name to the base web-view activity, which this class supplies with its back button
 * and WebView. initData reads the entry back so the share button can send its URL as text.
 */
package flc.ast.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cszy.qkys.uhgd.R;

import flc.ast.databinding.ActivityDetailsBinding;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class DetailsActivity extends BaseNoModelWebViewActivity<ActivityDetailsBinding> {

    private StkResBeanExtraData<StkResMovieExtra> currentBean;

    public static void start(Context context, StkResBeanExtraData<StkResMovieExtra> bean) {
        Bundle bundle = new Bundle();
        // Stored under the key "data", which initData reads back with getSerializable, so both
        // sides must use the same key.
        bundle.putSerializable("data", bean);
        BaseNoModelWebViewActivity.start(context, DetailsActivity.class, bean.getUrl(), bean.getName(), bundle);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initData() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.activity_color)).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // Expects the Bundle that start() attaches; the entry read here is the one onClick shares.
        currentBean = (StkResBeanExtraData<StkResMovieExtra>) getIntent().getExtras().getSerializable("data");
        mDataBinding.ivDetailsShare.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View getBackView() {
        return mDataBinding.ivDetailsBack;
    }

    @Nullable
    @Override
    public TextView getTitleView() {
        // No title view is handed to the base class.
        return null;
    }

    @NonNull
    @Override
    public WebView getWebView() {
        return mDataBinding.wvDetails;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDetailsShare) {
            IntentUtil.shareText(mContext, currentBean.getUrl());
        }
    }
}
