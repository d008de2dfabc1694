// Stand-in for the maker's SDK web page activity (not served): loads the url it was started with
// into getWebView(); the back view closes it; the title view, where there is one, shows the title.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public abstract class BaseNoModelWebViewActivity<DB> extends BaseNoModelActivity<DB> {

    public static void start(Context context, Class<?> cls, String url, String title, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        View back = getBackView();
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        TextView title = getTitleView();
        if (title != null) {
            title.setText(getIntent().getStringExtra("title"));
        }
        WebView webView = getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public abstract View getBackView();

    public abstract TextView getTitleView();

    public abstract WebView getWebView();
}
