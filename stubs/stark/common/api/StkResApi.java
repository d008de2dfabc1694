// Stand-in for the maker's resource server client (not served): fetches a tag's resource list
// over HTTP and parses it. The setting stk.res.host (host:port, a system property) points the
// hosts that the code names at another server, such as stubserver.ResServer on this machine.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class StkResApi {

    public static final String HOST_SETTING = "stk.res.host";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<? super List<StkResBeanExtraData<StkResMovieExtra>>> callback) {
        RxUtil.create(new RxUtil.Callback<Response>() {
            @Override
            public void doBackground(ObservableEmitter<Response> emitter) {
                emitter.onNext(fetch(url, params));
            }

            @Override
            public void accept(Response response) {
                if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    return;
                }
                callback.onResult(response.code == 0, response.msg, response.data);
            }
        });
    }

    private static Response fetch(String url, Map<String, String> params) {
        try {
            URL target = new URL(url);
            String host = System.getProperty(HOST_SETTING);
            StringBuilder spec = new StringBuilder(target.getProtocol()).append("://")
                    .append(host != null ? host : target.getAuthority()).append(target.getPath());
            char sep = '?';
            for (Map.Entry<String, String> e : params.entrySet()) {
                spec.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(spec.toString()).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                Response response = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Response.class);
                return response != null ? response : failure("empty response");
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            return failure(String.valueOf(e.getMessage()));
        }
    }

    private static Response failure(String msg) {
        Response response = new Response();
        response.code = -1;
        response.msg = msg;
        return response;
    }

    private static class Response {
        int code;
        String msg;
        List<StkResBeanExtraData<StkResMovieExtra>> data;
    }
}
