package util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The text after the file name's last dot, or "" where it has none.
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }
}
