/*
 * Turns raw sensor degrees into a portrait or landscape bucket and tells mListener only when the
 * bucket changes, not on every reading. The caller sets mListener directly on the field; with none
 * set, the bucket is still tracked.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * Reports when the device turns between portrait and landscape, as a Configuration orientation.
 */
public class OrientationDetector extends OrientationEventListener {

    public OrientationListener mListener;
    /**
     * Last reported bucket; it starts at 0, which matches neither Configuration constant, so the
     * first known reading always notifies.
     */
    public int mOrientation;

    public OrientationDetector(Context context, int rate) {
        super(context, rate);
    }

    @Override
    public void onOrientationChanged(int degrees) {
        // A flat device gives no reading; the last bucket is kept.
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Degrees within 45 of 0 or 180 count as portrait: 350 and 200 give portrait, while 90 and
        // 260 give landscape.
        int orientation = degrees >= 315 || degrees < 45 || (degrees >= 135 && degrees < 225)
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        if (orientation != mOrientation) {
            mOrientation = orientation;
            if (mListener != null) {
                mListener.onOrientationChanged(orientation);
            }
        }
    }

    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }
}
