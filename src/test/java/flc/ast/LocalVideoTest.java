/*
 * Robolectric tests of local video: the home screen's player entries, the picker that lists video
 * files, and the local player. videos() registers MediaStubProvider under the media authority and
 * writes files into the public Movies folder for the picker to find. The picker's mode comes from
 * the static SelectVideoActivity.selectVideoType, and the chosen path is read back from static
 * fields on SeeVideoActivity and FormatPlayActivity. prepared() gives a MediaPlayer a duration
 * that ShadowMediaPlayer knows, so the player's prepared listener can be fired by hand.
 */
package flc.ast;

import static flc.ast.CardCollectionTest.itemView;
import static flc.ast.CardCollectionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cszy.qkys.uhgd.R;
import flc.ast.activity.FormatPlayActivity;
import flc.ast.activity.LinkActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.activity.SelectVideoActivity;
import stubprovider.MediaStubProvider;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    /** Puts files in the videos folder that the stand-in media provider answers from. */
    static File[] videos(String... names) throws Exception {
        // The media authority is the one MediaStore queries use, so those queries reach
        // MediaStubProvider.
        Robolectric.setupContentProvider(MediaStubProvider.class, "media");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                out.write(new byte[200_000]);
            }
        }
        return files;
    }

    @Test
    public void playerEntriesAskPermissionThenOpenPicker() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomePlayer).performClick();
        home.findViewById(R.id.llPlayerLocal).performClick();
        ShadowActivity shadow = shadowOf(home);
        // Without the permission the local entry asks first; Robolectric records that request both
        // as an intent with the request-permissions action and as the last permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Only checks that READ_MEDIA_VIDEO is among the asked permissions; others may be asked
        // along with it.
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_MEDIA_VIDEO));

        // The grant in the shadow application makes later permission checks pass. The new int
        // array holds zeros, which equal PERMISSION_GRANTED, so the home screen goes on to open
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals(SelectVideoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The entry sets this static field before starting the picker: 1 from the local entry, 2
        // from the format entry, as checked below.
        assertEquals(1, SelectVideoActivity.selectVideoType);

        home.findViewById(R.id.llPlayerFormat).performClick();
        assertEquals(2, SelectVideoActivity.selectVideoType);
        // With the permission already granted, the format entry opens the picker without a new
        // request.
        assertEquals(SelectVideoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.llPlayerLink).performClick();
        assertEquals(LinkActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickerListsMp4sAndHandsOnTheChecked() throws Exception {
        // Two of the three files are .mp4, and only those two are expected in the list: a.mp4 at
        // row 0 and c.mp4 at row 1, as the paths checked later show.
        File[] files = videos("a.mp4", "b.mkv", "c.mp4");
        SelectVideoActivity.selectVideoType = 1;
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.rvSelectVideo);
        // The list fills asynchronously, so the test idles until both .mp4 rows are in.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The loading dialog was shown and is closed once the list is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        select.findViewById(R.id.ivSelectVideoConfirm).performClick();
        // With nothing checked, confirm is expected only to toast.
        assertEquals("Pick a video first", AppTestSupport.latestToastText());
        itemView(select, R.id.rvSelectVideo, 1, 0).performClick();
        // After tapping row 1 and then row 0, the path handed to SeeVideoActivity must be row 0's,
        // which is a.mp4.
        itemView(select, R.id.rvSelectVideo, 0, 0).performClick();
        select.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals(SeeVideoActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals(files[0].getPath(), SeeVideoActivity.seeVideoPath);

        SelectVideoActivity.selectVideoType = 2;
        SelectVideoActivity format = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> ((RecyclerView) format.findViewById(R.id.rvSelectVideo)).getAdapter().getItemCount() == 2);
        itemView(format, R.id.rvSelectVideo, 1, 0).performClick();
        format.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals(FormatPlayActivity.class.getName(), shadowOf(format).getNextStartedActivity().getComponent().getClassName());
        // Row 1 is c.mp4, the third file, because b.mkv is not listed.
        assertEquals(files[2].getPath(), FormatPlayActivity.formatPlayPath);
    }

    static MediaPlayer prepared(String path, int duration) throws Exception {
        // ShadowMediaPlayer must know a data source before that source can be set and prepared;
        // MediaInfo takes the duration in milliseconds and a zero preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(path);
        mp.prepare();
        return mp;
    }

    @Test
    public void seeVideoPlaysSeeksRotatesAndShares() throws Exception {
        SeeVideoActivity.seeVideoPath = videos("a.mp4")[0].getPath();
        SeeVideoActivity.seeVideoType = 1;
        SeeVideoActivity see = Robolectric.buildActivity(SeeVideoActivity.class).setup().get();
        assertEquals("Local player", text(see, R.id.tvSeeVideoTitle));
        VideoView video = see.findViewById(R.id.vvSeeVideo);
        // The shadow VideoView does not prepare by itself, so its prepared listener is fired by
        // hand. 75,000 ms is 75 s, which is shown as 01:15.
        shadowOf(video).getOnPreparedListener().onPrepared(prepared(SeeVideoActivity.seeVideoPath, 75_000));
        assertEquals("01:15", text(see, R.id.tvSeeVideoTotal));
        assertTrue(video.isPlaying());
        ImageView play = see.findViewById(R.id.ivSeeVideoPlay);
        // getCreatedFromResId names the resource a drawable was made from, which is how the
        // playing and paused icons are told apart.
        assertEquals(R.drawable.zanting1, shadowOf(play.getDrawable()).getCreatedFromResId());

        SeekBar bar = see.findViewById(R.id.sbSeeVideo);
        bar.setProgress(30_000);
        // Setting the progress from code is not a user drag, so the stop-tracking callback is
        // fired by hand. 30,000 is shown as 00:30, so the bar counts milliseconds.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(see.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:30", text(see, R.id.tvSeeVideoCurrent));
        play.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.bofang1, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Auto-rotate on: a manual turn holds until the sensor agrees, then the sensor rules again.
        Settings.System.putInt(see.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        see.findViewById(R.id.ivSeeVideoChange).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, see.getRequestedOrientation());
        // The orientation passed is the one the configuration reports now, handed to the activity
        // as if it came from the sensor.
        see.onOrientationChanged(see.getResources().getConfiguration().orientation);
        shadowOf(see.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, see.getRequestedOrientation());

        see.findViewById(R.id.ivSeeVideoShare).performClick();
        Intent share = shadowOf(see).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());

        shadowOf(video).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("This video cannot be played", AppTestSupport.latestToastText());
        assertTrue(see.isFinishing());
    }
}
