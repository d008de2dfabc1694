// Stand-in for the maker's SDK item provider (not served): BRVAH's BaseItemProvider, raw.
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

@SuppressWarnings("rawtypes")
public abstract class ItemProvider extends BaseItemProvider {
}
