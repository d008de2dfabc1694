// Stand-in for the maker's video editor: transcoding needs FFmpeg, which no served package gives.
// It writes the source's bytes to <files>/work/video/<time>.<format's extension>, reporting the
// progress, then success with that path, or failure, on the main thread.
package videoeditorimpl;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import fileutil.PathUtil;
import stark.common.basic.media.video.VideoFormat;
import videoeditor.IVideoEditListener;

public class VideoEditorImpl {

    public void convertFormat(String path, VideoFormat format, IVideoEditListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File src = new File(path);
            File dir = new File(PathUtil.getFilesPath() + "/work/video/");
            File out = new File(dir, System.currentTimeMillis() + "." + format.suffix);
            dir.mkdirs();
            try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
                long total = src.length();
                long done = 0;
                int last = 0;
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                    done += n;
                    int progress = (int) (done * 100 / total);
                    if (progress != last) {
                        last = progress;
                        main.post(() -> listener.onProgress(progress));
                    }
                }
                if (last < 100) {
                    main.post(() -> listener.onProgress(100));
                }
                main.post(() -> listener.onSuccess(out.getPath()));
            } catch (IOException e) {
                out.delete();
                main.post(() -> listener.onFailure(e.getMessage()));
            }
        }).start();
    }
}
