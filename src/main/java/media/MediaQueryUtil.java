/*
 * Lists the file paths of the device's images or videos, newest first, each wrapped in a
 * SelectMediaEntity.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询设备上的媒体
 */
public class MediaQueryUtil {

    /**
     * @param type 1 images, 2 videos
     */
    public static List<SelectMediaEntity> getMediaList(Context context, int type) {
        // Any type other than 2, not just 1, selects images.
        Uri uri = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list; try-with-resources skips closing a null resource
            // and otherwise closes the cursor, even if reading throws.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return list;
    }
}
