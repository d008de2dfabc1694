// Stand-in for the maker's SDK splash ad contract (an ad service, not rebuilt).
package stark.common.core.splash;

public interface SplashAd {
    boolean isEnabled();
}
