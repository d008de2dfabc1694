/*
 * Checks that a splash ad base is disabled unless told otherwise, and that reporting a state logs
 * exactly one launch event carrying that state.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdBaseTest {

    @Test
    public void offByDefaultAndReportsOneLaunchEvent() {
        SplashAdBase ad = new SplashAdBase() {
        };
        assertFalse(ad.isEnabled());
        ad.reportState(RuntimeEnvironment.getApplication(), "shown");
        // Robolectric captures Log output per tag, so the event the code logs can be read back and
        // counted here.
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("UmengUtil");
        assertEquals(1, events.size());
        assertEquals("ID_AD_Launch {state=shown}", events.get(0).msg);
    }
}
