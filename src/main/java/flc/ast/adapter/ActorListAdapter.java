/*
 * Shows a list of actors, each with a round portrait and a name, through a single item provider
 * that binds the item_actor_list layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.qkys.uhgd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleImageView;
import stark.common.bean.StkResMovieExtra;

public class ActorListAdapter extends StkProviderMultiAdapter<StkResMovieExtra.Actor> {
    public ActorListAdapter() {
        super(1);
        addItemProvider(new ActorListProvider());
    }

    private class ActorListProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_actor_list;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Each item is cast to StkResMovieExtra.Actor, so the list must hold only actors. The
            // image URL is logged at debug level before loading. Glide shows a tenth-size
            // thumbnail first and caches both the source and the resized image on disk. The name
            // is then set as text.
            StkResMovieExtra.Actor item = (StkResMovieExtra.Actor) o;
            LogUtils.d(item.img);
            CircleImageView ivCircle = baseViewHolder.getView(R.id.ivActorListImage);
            Glide.with(getContext())
                    .load(item.img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(ivCircle);
            baseViewHolder.setText(R.id.tvActorListName, item.name);
        }
    }
}
