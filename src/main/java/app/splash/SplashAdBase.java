/*
 * Abstract base for splash ads that is disabled unless a subclass overrides isEnabled, and that
 * reports ad state changes as analytics events.
 */
package app.splash;

import android.content.Context;

import java.util.HashMap;

import stark.common.core.splash.SplashAd;
import stark.common.core.util.UmengUtil;

public abstract class SplashAdBase implements SplashAd {

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * 上报广告状态
     *
     * @param context 上下文
     * @param state   状态
     */
    public void reportState(Context context, String state) {
        HashMap<String , String > parmars = new HashMap<>();
        parmars.put("state" , state);
        // Each call sends one event under a fixed event ID, with the state as its only parameter.
        UmengUtil.umEvent(context, "ID_AD_Launch", parmars);
    }

}
