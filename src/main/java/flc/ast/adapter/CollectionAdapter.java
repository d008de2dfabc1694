/*
 * Shows collected movies, each as a rounded thumbnail above its name, through one item provider
 * that binds the item_collection layout.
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

public class CollectionAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {
    public CollectionAdapter() {
        super(2);
        addItemProvider(new CollectionProvider());
    }

    private class CollectionProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_collection;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // The cast result is used only through StkResBean, so the thumbnail URL and name come
            // from the base bean and the movie extra data is never read. Glide shows a tenth-size
            // thumbnail first and caches it on disk.
            StkResBean item = (StkResBeanExtraData<StkResMovieExtra>) o;
            RoundImageView ivRound = baseViewHolder.getView(R.id.ivCollectionImage);
            Glide.with(getContext())
                    .load(item.getThumbUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(ivRound);
            baseViewHolder.setText(R.id.tvCollectionName, item.getName());
        }
    }

}
