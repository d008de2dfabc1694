// Stand-in for the maker's video editor: it hands the conversion to Debian's ffmpeg, which writes
// <files>/work/video/<time>.<format's extension> in that container (H.264 video, AAC audio).
// Progress is ffmpeg's own report against the source's duration; progress, then success with that
// path, or failure with ffmpeg's message, reach the listener on the main thread.
package videoeditorimpl;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;
import videoeditor.IVideoEditListener;

public class VideoEditorImpl {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern OUT_TIME = Pattern.compile("out_time_us=(\\d+)");

    public void convertFormat(String path, VideoFormat format, IVideoEditListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = new File(PathUtils.getInternalAppFilesPath() + "/work/video/");
            File out = new File(dir, System.currentTimeMillis() + "." + format.suffix);
            dir.mkdirs();
            String message = null;
            try {
                Process ffmpeg = new ProcessBuilder("ffmpeg", "-hide_banner", "-nostdin", "-nostats",
                        "-progress", "pipe:1", "-i", path, "-c:v", "libx264", "-c:a", "aac", out.getPath())
                        .redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(ffmpeg.getInputStream()));
                double totalUs = 0;
                int last = 0;
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher duration = DURATION.matcher(line);
                    Matcher outTime = OUT_TIME.matcher(line);
                    int progress = last;
                    if (totalUs == 0 && duration.find()) {
                        totalUs = (Integer.parseInt(duration.group(1)) * 3600
                                + Integer.parseInt(duration.group(2)) * 60
                                + Double.parseDouble(duration.group(3))) * 1_000_000;
                    } else if (outTime.matches() && totalUs > 0) {
                        progress = (int) Math.min(99, Long.parseLong(outTime.group(1)) * 100 / totalUs);
                    } else if (line.equals("progress=end")) {
                        progress = 100;
                    } else if (!line.matches("\\w+=.*")) {
                        // ffmpeg's log: its last line tells why it failed.
                        message = line.trim();
                    }
                    if (progress != last) {
                        last = progress;
                        int shown = progress;
                        main.post(() -> listener.onProgress(shown));
                    }
                }
                if (ffmpeg.waitFor() == 0) {
                    main.post(() -> listener.onSuccess(out.getPath()));
                    return;
                }
            } catch (IOException | InterruptedException e) {
                message = e.getMessage();
            }
            out.delete();
            String msg = message;
            main.post(() -> listener.onFailure(msg));
        }).start();
    }
}
