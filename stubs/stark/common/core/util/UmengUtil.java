// Stand-in for the maker's analytics reporting (an analytics service, not rebuilt): logs each event.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UmengUtil {

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
        Log.i("UmengUtil", eventId + " " + params);
    }
}
