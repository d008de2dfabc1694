// Stand-in for the maker's SDK multi-type adapter (not served) on BRVAH's BaseProviderMultiAdapter:
// every item takes the view type of the provider that was added first.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int itemType;

    public StkProviderMultiAdapter() {
    }

    /**
     * @param spanCount the columns of the grid that shows it; the layout manager sets them
     */
    public StkProviderMultiAdapter(int spanCount) {
        this();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (itemType == 0) {
            itemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemType;
    }
}
