/*
 * Film-series page: a banner of three fixed tags above a two-column grid of the films of the tag
 * in view. Paging the banner marks the new tag selected in the adapter and reloads the grid for
 * it; initData loads the first tag's films. Tapping a banner item or a film hands its bean to the
 * next screen through a static field and then starts that screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import cszy.qkys.uhgd.R;

import flc.ast.activity.IntroduceActivity;
import flc.ast.activity.SeriesActivity;
import flc.ast.adapter.FilmSeriesAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentFilmSeriesBinding;

import java.util.Arrays;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

/**
 * 影视系列: a banner of tags, the selected one highlighted, and the selected tag's films. Tapping a
 * tag opens the series, tapping a film its introduction.
 */
public class FilmSeriesFragment extends BaseNoModelFragment<FragmentFilmSeriesBinding> {

    private List<StkTagResBean> mTagList;
    private FilmSeriesAdapter mSeriesAdapter;
    private RecommendAdapter mMovieAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_film_series;
    }

    @Override
    public void initView() {
        // A fixed-size list from Arrays.asList; its positions are the banner positions used in
        // onPageSelected.
        mTagList = Arrays.asList(
                new StkTagResBean(getString(R.string.series_hot), "http://resource-api.example/img/BgPYcW51bDk.jpg", "BgPYcW51bDk"),
                new StkTagResBean(getString(R.string.series_classics), "http://resource-api.example/img/Kx7wQp2mLrA.jpg", "Kx7wQp2mLrA"),
                new StkTagResBean(getString(R.string.series_animation), "http://resource-api.example/img/Pq9ZtY4bNvE.jpg", "Pq9ZtY4bNvE"));
        mSeriesAdapter = new FilmSeriesAdapter(mTagList);
        // Auto-loop is off, so pages change only when swiped. The lifecycle observer ties the
        // banner to this fragment.
        mDataBinding.bannerSeries.addBannerLifecycleObserver(this).setAdapter(mSeriesAdapter).isAutoLoop(false);
        mDataBinding.bannerSeries.setOnBannerListener((data, position) -> {
            // The tag travels in a static field, not in the Intent, so it must be assigned before
            // startActivity.
            SeriesActivity.seriesBean = (StkTagResBean) data;
            startActivity(SeriesActivity.class);
        });
        mDataBinding.bannerSeries.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The whole adapter is redrawn so that the old item loses the highlight and the
                // new one gains it.
                mSeriesAdapter.selectedPosition = position;
                mSeriesAdapter.notifyDataSetChanged();
                // Each page change starts a new request for that tag's films.
                getMovieData(mTagList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Two columns per row.
        mDataBinding.rvSeriesMovie.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMovieAdapter = new RecommendAdapter();
        mDataBinding.rvSeriesMovie.setAdapter(mMovieAdapter);
        // The fragment is the listener; clicks arrive in onItemClickCallback.
        mMovieAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only the first tag is requested here; onPageSelected loads the others as the user pages.
        getMovieData(mTagList.get(0));
    }

    private void getMovieData(StkTagResBean tag) {
        // The URL is the fixed path plus the tag's hashid; for the first tag it ends in
        // getTagResourceList/BgPYcW51bDk.
        StkResApiUtil.getStkResMovieComment(this, "http://api.example/api/tag/getTagResourceList/" + tag.getHashid(),
                StkResApi.createParamMap(1, 10), false, (success, msg, list) -> {
                    // On failure the grid keeps the list it showed before and the server's message
                    // is toasted.
                    if (success) {
                        mMovieAdapter.setList(list);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes mMovieAdapter, the only adapter that registers this listener, and the
        // bean is handed on through a static field.
        IntroduceActivity.introduceBean = mMovieAdapter.getItem(position);
        startActivity(IntroduceActivity.class);
    }
}
