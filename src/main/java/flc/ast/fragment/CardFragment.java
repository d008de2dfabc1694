/*
 * Shows a horizontal picker of movie cards fetched from the resource service and fills the cover,
 * name, actor and date for the card at tmpPos. tmpPos is shared by picker scrolling, item taps and
 * the fetch result, and the collect and open actions act on it. Collected cards are kept in
 * mCollectionList, which mirrors PreferenceStore: the whole list is saved after each toggle. It is
 * reloaded when a delete-success broadcast arrives, so the collect icon follows deletions made
 * elsewhere.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import common.PreferenceStore;

import cszy.qkys.uhgd.R;

import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.CardAdapter;
import flc.ast.databinding.FragmentCardBinding;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CardFragment extends BaseNoModelFragment<FragmentCardBinding> {

    public CardAdapter mCardAdapter;//卡片适配器
    public int tmpPos; //select position
    private PickerLayoutManager mLayoutManager;//选择器布局管理器
    private List<StkResBeanExtraData<StkResMovieExtra>> mCollectionList;//收藏的列表
    /**
     * Replaces the in-memory list with the stored one and recomputes the icon for the card at
     * tmpPos. getItemOrNull keeps this from throwing when no cards are loaded.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCollectionList.clear();
            List<StkResBeanExtraData<StkResMovieExtra>> list = PreferenceStore.getCollectionList();
            if (list != null && list.size() != 0) {
                mCollectionList.addAll(list);
            }
            hasCollection = mCollectionList.contains(mCardAdapter.getItemOrNull(tmpPos));
            mDataBinding.ivCardCollection.setSelected(hasCollection);
        }
    };
    private boolean hasCollection;//是否收藏

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mCollectionList = new ArrayList<>();
        tmpPos = 0;
        //click listener
        mDataBinding.ivCardCollection.setOnClickListener(this);
        mDataBinding.flCard.setOnClickListener(this);
        //progress
        mDataBinding.progressCard.setProgColor(R.color.start_color, R.color.end_color);
        mDataBinding.progressCard.setProgWidth(5);
        mDataBinding.progressCard.setBackColor(R.color.translate);
        mDataBinding.progressCard.setBackWidth(5);
        mDataBinding.progressCard.setProgress(100);
        //list
        mLayoutManager =
                new PickerLayoutManager(getContext(), RecyclerView.HORIZONTAL, false, 0, 1.0f, true);
        mDataBinding.rvCard.setLayoutManager(mLayoutManager);
        mCardAdapter = new CardAdapter();
        mDataBinding.rvCard.setAdapter(mCardAdapter);
        // Scrolling the picker to a new centre card updates tmpPos and the shown details.
        mLayoutManager.onSelectedListener = new PickerLayoutManager.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                tmpPos = position;
                setControl(mCardAdapter.getItem(position));
            }
        };
        mCardAdapter.setOnItemClickListener(this);
        // Registered here and unregistered in onDestroyView, so each view lifecycle holds exactly
        // one registration.
        IntentFilter filter = new IntentFilter("example.broadcast.deleteSuccess");
        mContext.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void initData() {
        // Loads the saved collection before fetching cards, so the first setControl can mark the
        // collect icon correctly.
        List<StkResBeanExtraData<StkResMovieExtra>> list = PreferenceStore.getCollectionList();
        if (list != null && list.size() != 0) {
            mCollectionList.addAll(list);
        }
        getCardData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_card;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        tmpPos = position;
        mLayoutManager.scrollToPosition(position);
        setControl(mCardAdapter.getItem(position));
    }

    /**
     * 获取卡片数据
     */
    private void getCardData() {
        // On success the adapter list is replaced and the card at tmpPos, if any, is shown. On
        // failure msg is shown as a toast.
        StkResApiUtil.getStkResMovieComment(this, "http://api.example/api/tag/getTagResourceList/BgPYcW51bDk", StkResApi.createParamMap(1, 10), false, new ResultCallback<Object>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBeanExtraData<StkResMovieExtra>> list = (List<StkResBeanExtraData<StkResMovieExtra>>) extra;
                if (success) {
                    mCardAdapter.setList(list);
                    // An empty result clears the adapter and leaves the shown details untouched.
                    if (list.isEmpty()) return;
                    setControl(list.get(tmpPos));
                    mLayoutManager.scrollToPosition(tmpPos);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Fills the detail views from one card. The cover loads a 10 percent thumbnail first, and the
     * collect state is found by mCollectionList.contains, which relies on the bean's equals.
     */
    public final void setControl(StkResBeanExtraData<StkResMovieExtra> resData) {
        Glide.with(mContext).load(resData.getThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(mDataBinding.ivCardCover);
        mDataBinding.tvCardName.setText(resData.getName());
        mDataBinding.tvCardActor.setText(getString(R.string.actor_name, resData.getActor()));
        // Keeps at most the first ten characters of releaseDate, the date part of a longer timestamp.
        String date = resData.getExtraData().releaseDate;
        // A 19-character releaseDate is cut to its first 10 characters; a 7-character one is kept
        // whole, and null shows as empty.
        mDataBinding.tvCardDate.setText(getString(R.string.date_name2, date == null ? "" : date.substring(0, Math.min(10, date.length()))));
        hasCollection = mCollectionList.contains(resData);
        mDataBinding.ivCardCollection.setSelected(hasCollection);
    }

    @Override
    public void onClickCallback(View view) {
        // No card to open or collect until one is fetched.
        if (mCardAdapter.getData().isEmpty()) return;
        switch (view.getId()) {
            case R.id.flCard:
                // Opens the details screen for the card currently at tmpPos.
                DetailsActivity.start(mContext, mCardAdapter.getItem(tmpPos));
                break;
            case R.id.ivCardCollection:
                // Toggles membership of the current card and then saves the whole list, so storage
                // always matches mCollectionList.
                if (hasCollection) {
                    mCollectionList.remove(mCardAdapter.getItem(tmpPos));
                    hasCollection = false;
                } else {
                    mCollectionList.add(mCardAdapter.getItem(tmpPos));
                    hasCollection = true;
                }
                mDataBinding.ivCardCollection.setSelected(hasCollection);
                PreferenceStore.saveCollectionList(mCollectionList);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView; leaving it registered would keep delivering
        // broadcasts to a destroyed view.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
