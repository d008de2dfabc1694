/*
 * Detail page for the one movie entry held in the static introduceBean. It shows the background,
 * cover, name, actor, date and description, a horizontal actor strip from the entry's actorList,
 * and a two-column grid of recommended entries fetched from the resource API. The see-details text
 * opens DetailsActivity for the same entry. Tapping a recommendation replaces introduceBean,
 * starts a fresh IntroduceActivity and finishes this one.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ActorListAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.ActivityIntroduceBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import callback.ResultCallback;

public class IntroduceActivity extends BaseAc<ActivityIntroduceBinding> {

    /**
     * Must be set before this activity starts. initView reads it at once, and recommendation taps
     * overwrite it for the next instance.
     */
    public static StkResBeanExtraData<StkResMovieExtra> introduceBean;
    private RecommendAdapter mRecommendAdapter;

    @Override
    public void initData() {
        getRecommendData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);

        // bgImage, releaseDate and actorList all come from getExtraData(), so the entry must carry
        // its extra data.
        Glide.with(mContext).load(introduceBean.getExtraData().bgImage).into(mDataBinding.ivIntroduceBg);
        Glide.with(mContext).load(introduceBean.getThumbUrl()).into(mDataBinding.ivIntroduceCover);
        mDataBinding.tvIntroduceName.setText(introduceBean.getName());
        mDataBinding.tvIntroduceActor.setText(getString(R.string.actor_name, introduceBean.getActor()));
        // Only the first 10 characters of releaseDate are shown, so a 19-character value keeps its
        // first 10.
        String date = introduceBean.getExtraData().releaseDate;
        mDataBinding.tvIntroduceDate.setText(getString(R.string.date_name2, date == null ? "" : date.substring(0, Math.min(10, date.length()))));
        mDataBinding.tvIntroduceDesc.setText(introduceBean.getDesc());

        mDataBinding.ivIntroduceBack.setOnClickListener(this);
        mDataBinding.tvIntroduceSeeDetails.setOnClickListener(this);

        mDataBinding.rvIntroduceActor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        StkProviderMultiAdapter<StkResMovieExtra.Actor> actorAdapter = new ActorListAdapter();
        mDataBinding.rvIntroduceActor.setAdapter(actorAdapter);
        // The actor adapter is only filled here and has no click listener.
        actorAdapter.setList(introduceBean.getExtraData().actorList);

        mDataBinding.rvIntroduceRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecommendAdapter = new RecommendAdapter();
        mDataBinding.rvIntroduceRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivIntroduceBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.tvIntroduceSeeDetails){
            DetailsActivity.start(mContext, introduceBean);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_introduce;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // The static field is set before startActivity so that the new instance's initView reads
        // the tapped entry; finish() then closes the current page.
        introduceBean = mRecommendAdapter.getItem(i);
        startActivity(IntroduceActivity.class);
        finish();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    private void getRecommendData() {
        // Requests one list with a parameter map built from 1 and 6 and hands the result to
        // mRecommendAdapter. On failure the message is shown as a toast and the recommendation
        // grid stays empty, since nothing else fills it.
        StkResApiUtil.getStkResMovieComment(this, "http://resource-api.example/api/tag/getTagResourceList/TX2CYLZLjSg",
                StkResApi.createParamMap(1, 6),
                false, new ResultCallback<Object>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        // The result is cast before success is checked, but it is only used on
                        // success.
                        List<StkResBeanExtraData<StkResMovieExtra>> list = (List<StkResBeanExtraData<StkResMovieExtra>>) obj;
                        if (success) {
                            mRecommendAdapter.setList(list);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

}
