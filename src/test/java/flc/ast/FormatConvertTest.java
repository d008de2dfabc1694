/*
 * Drives the video format page end to end. The target format, resolution, bit rate and frame rate
 * are each required in turn before converting, and choices are made through list dialogs. The
 * output can be renamed, and a conversion dialog writes the file to the app's work folder and
 * copies it to the public Movies folder. A second test calls the conversion dialog directly to
 * show that an existing file with the same name is kept and that a failing source leaves nothing
 * behind. Real ffmpeg and ffprobe executables must be on the path.
 */
package flc.ast;

import static flc.ast.CardCollectionTest.itemView;
import static flc.ast.CardCollectionTest.text;
import static flc.ast.CardCollectionTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import cszy.qkys.uhgd.R;
import flc.ast.activity.FormatPlayActivity;
import flc.ast.dialog.ConvertDialog;
import stark.common.basic.media.video.VideoFormat;

@RunWith(RobolectricTestRunner.class)
public class FormatConvertTest {

    private FormatPlayActivity play;

    @Before
    public void setUp() throws Exception {
        // A real 3-second video, made by ffmpeg itself.
        File clip = LocalVideoTest.videos("clip.mp4")[0];
        // Exit code 0 is asserted, so a missing or failing ffmpeg fails setup instead of a later
        // step. -y overwrites a clip left by an earlier run.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=3:size=320x240:rate=20", "-f", "lavfi", "-i", "sine=duration=3",
                "-shortest", "-pix_fmt", "yuv420p", clip.getPath()).inheritIO().start().waitFor());
        // The page reads its video from this static field, so the field is set before the page is
        // built.
        FormatPlayActivity.formatPlayPath = clip.getPath();
        play = Robolectric.buildActivity(FormatPlayActivity.class).setup().get();
    }

    /** The container that ffprobe reads from the file. */
    private static String container(File file) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                "-of", "default=nw=1:nk=1", file.getPath()).start();
        // format_name can hold several comma-separated names, as "matroska,webm" does for the mkv
        // check below.
        return new String(probe.getInputStream().readAllBytes()).trim();
    }

    private void confirm() {
        play.findViewById(R.id.ivFormatPlayConfirm).performClick();
    }

    /** Opens a setting's dialog, taps the option (or none) and confirms. */
    private Dialog choose(int settingId, int option) {
        play.findViewById(settingId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A negative option taps nothing, so the dialog is confirmed with whatever is preselected,
        // or with nothing.
        if (option >= 0) {
            itemView((RecyclerView) dialog.findViewById(R.id.rvFormatList), option, 0).performClick();
        }
        dialog.findViewById(R.id.tvFormatConfirm).performClick();
        return dialog;
    }

    @Test
    public void settingsAreCheckedInOrderThenConverted() throws Exception {
        // The default name is a timestamp: eight digits, a dash, then six digits.
        assertTrue(text(play, R.id.tvFormatPlayName).matches("\\d{8}-\\d{6}"));
        assertEquals("Original file: clip.mp4", text(play, R.id.tvFormatPlayOldFormat));
        VideoView video = play.findViewById(R.id.vvFormatPlay);
        // The player reports 125000 ms, so the total shows 125 s as 02:05.
        shadowOf(video).getOnPreparedListener().onPrepared(LocalVideoTest.prepared(FormatPlayActivity.formatPlayPath, 125_000));
        assertEquals("02:05", text(play, R.id.tvFormatPlayTotal));

        confirm();
        assertEquals("Choose a target format", AppTestSupport.latestToastText());
        RecyclerView targets = play.findViewById(R.id.rvFormatPlayTarget);
        // Tapping 3 and then 1 leaves only 1 selected, because the target list holds a single
        // choice.
        itemView(targets, 3, 0).performClick();
        itemView(targets, 1, 0).performClick();
        assertEquals("avi", textOf(itemView(targets, 1, 0), R.id.tvTargetName));
        assertTrue(itemView(targets, 1, R.id.tvTargetName).isSelected());
        assertFalse(itemView(targets, 3, R.id.tvTargetName).isSelected());

        confirm();
        assertEquals("Choose a resolution", AppTestSupport.latestToastText());
        // Confirming with no option chosen keeps the dialog open and asks for one.
        Dialog dialog = choose(R.id.tvFormatPlayResolutionRatio, -1);
        assertTrue(dialog.isShowing());
        assertEquals("Resolution", textOf(dialog.getWindow().getDecorView(), R.id.tvFormatTitle));
        assertEquals("Choose an option", AppTestSupport.latestToastText());
        dialog.findViewById(R.id.tvFormatCancel).performClick();
        assertFalse(dialog.isShowing());
        choose(R.id.tvFormatPlayResolutionRatio, 2);
        assertEquals("720P", text(play, R.id.tvFormatPlayResolutionRatio));
        // The current value comes preselected.
        assertFalse(choose(R.id.tvFormatPlayResolutionRatio, -1).isShowing());
        assertEquals("720P", text(play, R.id.tvFormatPlayResolutionRatio));

        confirm();
        assertEquals("Choose a bit rate", AppTestSupport.latestToastText());
        choose(R.id.tvFormatPlayBitRate, 1);
        assertEquals("2000kb/s", text(play, R.id.tvFormatPlayBitRate));
        confirm();
        assertEquals("Choose a frame rate", AppTestSupport.latestToastText());
        choose(R.id.tvFormatPlayFrameRate, 3);
        assertEquals("30fps", text(play, R.id.tvFormatPlayFrameRate));

        play.findViewById(R.id.tvFormatPlayName).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etRenameName)).setText("holiday");
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        assertEquals("holiday", text(play, R.id.tvFormatPlayName));

        // All four settings are now chosen, so confirming pauses playback and opens the conversion
        // dialog.
        confirm();
        assertFalse(video.isPlaying());
        Dialog convert = ShadowDialog.getLatestDialog();
        View root = convert.getWindow().getDecorView();
        // Conversion runs off the main thread; the title changes when it is done.
        AppTestSupport.idleUntil(() -> "Converted".equals(textOf(root, R.id.tvConvertTitle)));
        assertEquals("100%", textOf(root, R.id.tvConvertProgress));
        // The output is named after the rename, with the chosen format's extension.
        assertEquals("avi", container(new File(PathUtils.getInternalAppFilesPath() + "/work/video/holiday.avi")));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "holiday.avi").exists());
        convert.findViewById(R.id.tvConvertConfirm).performClick();
        assertFalse(convert.isShowing());
    }

    private ConvertDialog convert(String path, String name) {
        ConvertDialog dialog = new ConvertDialog(play);
        dialog.setPath(path);
        dialog.setVideoFormat(VideoFormat.MKV);
        dialog.setName(name);
        dialog.show();
        return dialog;
    }

    @Test
    public void conversionNeverOverwritesAndReportsFailure() throws Exception {
        // A same-named, three-byte file already in the output folder, used to check that
        // conversion does not replace it.
        File existing = new File(PathUtils.getInternalAppFilesPath() + "/work/video/kept.mkv");
        existing.getParentFile().mkdirs();
        Files.write(existing.toPath(), new byte[]{1, 2, 3});
        View root = convert(FormatPlayActivity.formatPlayPath, "kept").getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> "Converted".equals(textOf(root, R.id.tvConvertTitle)));
        assertEquals(3, existing.length());
        File[] outputs = existing.getParentFile().listFiles();
        // The converted file got a different name, so the folder holds both the old file and the
        // new one.
        assertEquals(2, outputs.length);
        File converted = outputs[0].equals(existing) ? outputs[1] : outputs[0];
        assertEquals("matroska,webm", container(converted));
        // The new file, not the older one, reaches the public folder.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        assertTrue(new File(movies, converted.getName()).exists());
        assertFalse(new File(movies, "kept.mkv").exists());

        // A missing source makes the conversion fail; the test waits for the toast, after which
        // the dialog has closed.
        ConvertDialog failed = convert("/no/such/video.mp4", "x");
        AppTestSupport.idleUntil(() -> "Conversion failed".equals(AppTestSupport.latestToastText()));
        assertFalse(failed.isShowing());
        // Nothing half-written is left behind.
        assertEquals(2, existing.getParentFile().list().length);
    }
}
