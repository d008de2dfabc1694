/*
 * Shows the resources of the tag in the static seriesBean as a horizontal gallery banner, with
 * text fields below describing the selected page. getBannerData requests the tag's resource list,
 * using its hashid in the URL and the parameters 1 and 10. On success, setBannerData builds the
 * adapter, sends clicks to DetailsActivity, and on each page change updates the highlight and the
 * text fields through serControlData. On failure, the message is shown as a toast. seriesBean must
 * be set before launch, because both initView and getBannerData read it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SeriesAdapter;
import flc.ast.databinding.ActivitySeriesBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;
import stark.common.bean.StkTagResBean;

import callback.ResultCallback;

public class SeriesActivity extends BaseAc<ActivitySeriesBinding> {

    /**
     * Set by the caller before starting this activity. initView reads its name and getBannerData
     * reads its hashid.
     */
    public static StkTagResBean seriesBean;

    @Override
    public int onCreate() {
        return R.layout.activity_series;
    }

    @Override
    public void initData() {
        getBannerData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.tvSeriesTitle.setText(seriesBean.getName());
        mDataBinding.ivSeriesBack.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.ivSeriesBack) {
            finish();
        }
    }

    private void getBannerData() {
        // The request URL is the tag resource list path with the tag's hashid appended.
        StkResApiUtil.getStkResMovieComment(this, "http://api.example/api/tag/getTagResourceList/" + seriesBean.getHashid(), StkResApi.createParamMap(1, 10), false, new ResultCallback<List<StkResBeanExtraData<StkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra>> list) {
                if (success) {
                    // Only a successful result builds the banner. The list is then used for both
                    // clicks and page changes.
                    setBannerData(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void setBannerData(List<StkResBeanExtraData<StkResMovieExtra>> list) {
        SeriesAdapter seriesAdapter = new SeriesAdapter(list);
        // Registering the activity as lifecycle observer ties the banner to this activity's
        // lifecycle.
        mDataBinding.bannerSeries.addBannerLifecycleObserver(this)
            .setAdapter(seriesAdapter)
            .setIndicator(new CircleIndicator(mContext), false);
        // Gallery sizes are given in dp and converted to pixels here.
        mDataBinding.bannerSeries.setBannerGalleryEffect(SizeUtils.dp2px(11.0f), SizeUtils.dp2px(9.0f), 0.8f);
        // With looping off, pages change only when the user swipes.
        mDataBinding.bannerSeries.isAutoLoop(false);
        mDataBinding.bannerSeries.setOrientation(Banner.HORIZONTAL);
        mDataBinding.bannerSeries.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes directly into the list that built the adapter.
                DetailsActivity.start(mContext, list.get(position));
            }
        });
        mDataBinding.bannerSeries.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels){

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter reads selectedPosition while binding, so a full refresh moves the
                // highlight to the new page.
                seriesAdapter.selectedPosition = position;
                seriesAdapter.notifyDataSetChanged();
                StkResBeanExtraData<StkResMovieExtra> stkResMovieBean = list.get(position);
                serControlData(stkResMovieBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Fills the text for the first page, if any, before any page change happens.
        if (!list.isEmpty()) {
            serControlData(list.get(0));
        }
    }

    private void serControlData(StkResBeanExtraData<StkResMovieExtra> stkResMovieBean) {
        mDataBinding.tvSeriesName.setText(stkResMovieBean.getName());
        // actor_name is a format string that takes the actor text.
        mDataBinding.tvSeriesActor.setText(getString(R.string.actor_name, stkResMovieBean.getActor()));
        // Keeps at most the first ten characters of releaseDate.
        String date = stkResMovieBean.getExtraData().releaseDate;
        // A value of 16 characters keeps its first 10, a 7-character value is kept whole, and a
        // null value shows as an empty argument.
        mDataBinding.tvSeriesDate.setText(getString(R.string.date_name2, date == null ? "" : date.substring(0, Math.min(10, date.length()))));
        mDataBinding.tvSeriesDesc.setText(stkResMovieBean.getDesc());
    }
}
