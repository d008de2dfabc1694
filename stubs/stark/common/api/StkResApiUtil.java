// Stand-in for the maker's resource server helpers (not served): a tag's movies with their extra data.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class StkResApiUtil {

    public static void getStkResMovieComment(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                             ResultCallback<? super List<StkResBeanExtraData<StkResMovieExtra>>> callback) {
        StkResApi.getTagResourceList(owner, url, params, cache, callback);
    }
}
