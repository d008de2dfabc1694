/*
 * Shows recommended movies, each as a rounded thumbnail and a name, through one item provider that
 * binds the item_recommend layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.qkys.uhgd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {
    public RecommendAdapter() {
        super(2);
        addItemProvider(new RecommendProvider());
    }

    private class RecommendProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Only StkResBean members are used, so the thumbnail and name come from the base bean
            // and the movie extra data is not read. Glide shows a tenth-size thumbnail first and
            // caches the full image on disk.
            StkResBean item = (StkResBeanExtraData<StkResMovieExtra>) o;
            RoundImageView ivRound = baseViewHolder.getView(R.id.ivRecommendImage);
            Glide.with(getContext())
                    .load(item.getThumbUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(ivRound);
            baseViewHolder.setText(R.id.tvRecommendName, item.getName());
        }
    }
}
