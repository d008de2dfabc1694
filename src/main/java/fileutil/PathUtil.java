package fileutil;

import com.blankj.utilcode.util.Utils;

public class PathUtil {

    /**
     * The app's private files folder.
     */
    public static String getFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
