// Stand-in for Android's media provider where the host has none (Robolectric): answers queries on
// the "media" authority with the files of the public Movies folder, the videos folder here.
package stubprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;

public class MediaStubProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Unlike Android's media provider, this ignores the uri, selection and sortOrder: each query
     * lists every file in Movies, sorted by path.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles(File::isFile);
        if (files == null) {
            return cursor;
        }
        Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    // Ids here are row positions counted from 1, not the stored ids that Android's
                    // provider gives.
                    case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                    case MediaStore.MediaColumns.DATA: row[c] = files[i].getPath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = files[i].getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[c] = files[i].length(); break;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
