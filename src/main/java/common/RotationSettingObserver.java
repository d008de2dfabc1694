/*
 * Relays each change notification to mListener without reading the new setting value. onChange
 * runs on the Handler given to the constructor. The resolver is only stored here, so registering
 * the observer happens elsewhere.
 */
package common;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * 监听系统自动旋转设置
 */
public class RotationSettingObserver extends ContentObserver {

    public ContentResolver mResolver;
    public RotationSettingListener mListener;

    public RotationSettingObserver(Handler handler, ContentResolver resolver) {
        super(handler);
        mResolver = resolver;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (mListener != null) {
            mListener.onRotationSettingChanged();
        }
    }

    public interface RotationSettingListener {
        void onRotationSettingChanged();
    }
}
