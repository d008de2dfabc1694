/*
 * Shows the saved collection list from PreferenceStore in a two-column grid, or an empty-state
 * text when nothing is saved. Tapping a card opens DetailsActivity for that entry. Tapping its
 * cancel icon removes the entry, writes the shortened list back to PreferenceStore and sends a
 * broadcast so other screens can react.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.databinding.ActivityCollectionBinding;

import java.util.List;

import common.PreferenceStore;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CollectionActivity extends BaseAc<ActivityCollectionBinding> {

    private CollectionAdapter mCollectionAdapter;

    @Override
    public void initData() {
        // Uses mCollectionAdapter, so it depends on initView having created the adapter first. A
        // null list and an empty list both end in the empty state.
        List<StkResBeanExtraData<StkResMovieExtra>> collections = PreferenceStore.getCollectionList();
        if (collections != null && collections.size() != 0) {
            mDataBinding.tvCollectionEmpty.setVisibility(View.GONE);
            mDataBinding.rvCollection.setVisibility(View.VISIBLE);
            mCollectionAdapter.setList(collections);
        } else {
            mDataBinding.tvCollectionEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvCollection.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mDataBinding.ivCollectionBack.setOnClickListener(this);
        mDataBinding.rvCollection.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCollectionAdapter = new CollectionAdapter();
        mDataBinding.rvCollection.setAdapter(mCollectionAdapter);
        // The card and the cancel icon are both registered as child-click views, so their taps
        // reach onItemClickCallback with the tapped view, which is how the two are told apart.
        mCollectionAdapter.addChildClickViewIds(R.id.flCollection, R.id.ivCollectionCancel);
        mCollectionAdapter.setOnItemClickListener(this);
        mCollectionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCollectionBack) {
            finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_collection;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        StkResBeanExtraData<StkResMovieExtra> item = mCollectionAdapter.getItem(i);
        if (view.getId() == R.id.flCollection) {
            DetailsActivity.start(mContext, item);
        } else if (view.getId() == R.id.ivCollectionCancel) {
            // The item is removed from the adapter first and getData() is saved after, so the
            // stored list always matches the screen. Removing the last of three items saves an
            // empty list, and the next check switches to the empty state.
            mCollectionAdapter.removeAt(i);
            PreferenceStore.saveCollectionList(mCollectionAdapter.getData());
            if (mCollectionAdapter.getData().size() == 0) {
                mDataBinding.tvCollectionEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvCollection.setVisibility(View.GONE);
            }
            // Let other screens refresh their collection state
            sendBroadcast(new Intent("example.broadcast.deleteSuccess"));
        }
    }

}
