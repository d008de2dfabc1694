/*
 * Robolectric tests of link playback. LinkActivity checks the typed link and the network, then
 * starts VideoDetailsActivity for a result. An OK result adds the link to a list stored in
 * preferences as a JSON array of strings; the next LinkActivity reloads that list and the clean
 * button empties it. The last test builds VideoDetailsActivity from its static fields and watches
 * its player's inner VideoView through the Robolectric shadow.
 */
package flc.ast;

import static flc.ast.CardCollectionTest.itemView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import common.PreferenceStore;
import cszy.qkys.uhgd.R;
import flc.ast.activity.LinkActivity;
import flc.ast.activity.VideoDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkPlayTest {

    /**
     * Serves as the typed input and as the value expected back in the list, the stored JSON, the
     * player path and the share text.
     */
    private static final String LINK = "https://video.example/clip.mp4";

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvLinkList);
    }

    @Test
    public void typedLinkPlaysAndIsSavedThenReplayedAndCleaned() {
        LinkActivity link = Robolectric.buildActivity(LinkActivity.class).setup().get();
        assertEquals(View.VISIBLE, link.findViewById(R.id.tvLinkEmpty).getVisibility());
        // With the field still empty, confirm is expected to give only the prompt toast.
        link.findViewById(R.id.ivLinkConfirm).performClick();
        assertEquals("Enter a video link", AppTestSupport.latestToastText());
        ((EditText) link.findViewById(R.id.etLinkContent)).setText(LINK);
        link.findViewById(R.id.ivLinkConfirm).performClick();
        // The details are started for a result, so the intent is taken from that queue; the same
        // intent then builds the details screen and routes its result back.
        Intent started = shadowOf(link).getNextStartedActivityForResult().intent;

        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, started).setup().get();
        details.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Robolectric does not pass results between activities, so the details' result is
        // delivered here by hand.
        shadowOf(link).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals(1, list(link).getAdapter().getItemCount());
        assertEquals("[\"" + LINK + "\"]", PreferenceStore.instance.preferences.getString("key_link_play_list", ""));

        // Next visit: the saved link plays without being added again, and gives no result.
        LinkActivity again = Robolectric.buildActivity(LinkActivity.class).setup().get();
        assertEquals(1, list(again).getAdapter().getItemCount());
        itemView(again, R.id.rvLinkList, 0, 0).performClick();
        // A saved row starts the details with a plain startActivity, not for a result, so its
        // intent comes from getNextStartedActivity.
        VideoDetailsActivity replay = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        replay.onBackPressed();
        // A replay must not report OK; RESULT_CANCELED is also what an activity returns when it
        // sets no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(replay).getResultCode());

        again.findViewById(R.id.tvLinkClean).performClick();
        assertEquals("List cleared", AppTestSupport.latestToastText());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvLinkEmpty).getVisibility());
        assertEquals("[]", PreferenceStore.instance.preferences.getString("key_link_play_list", ""));
    }

    @Test
    public void noNetworkShowsTheHint() {
        LinkActivity link = Robolectric.buildActivity(LinkActivity.class).setup().get();
        // With no active network info, LinkActivity must report no connection and start nothing.
        shadowOf((ConnectivityManager) link.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) link.findViewById(R.id.etLinkContent)).setText(LINK);
        link.findViewById(R.id.ivLinkConfirm).performClick();
        assertEquals("No network connection", AppTestSupport.latestToastText());
        assertEquals(null, shadowOf(link).getNextStartedActivity());
    }

    @Test
    public void playerFollowsTheScreenAndClosesOnError() {
        // The activity below is built without an intent, so the path it plays comes from these
        // static fields, which must be set before it is created.
        VideoDetailsActivity.seeVideoPath = LINK;
        VideoDetailsActivity.seeVideoRecord = false;
        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class).setup();
        VideoDetailsActivity details = controller.get();
        StandardGSYVideoPlayer player = details.findViewById(R.id.videoPlayer);
        // The player's first child is the VideoView it adds in its constructor, so that view's
        // shadow shows what the player was told to play.
        VideoView video = (VideoView) player.getChildAt(0);
        assertEquals(LINK, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        controller.pause();
        assertFalse(video.isPlaying());
        // The player's onVideoPause leaves its playing flag set, which is why onVideoResume can
        // start the video again when the activity resumes.
        controller.resume();
        assertTrue(video.isPlaying());

        // Robolectric starts in portrait, so the full-screen toggle is expected to request
        // landscape.
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, details.getRequestedOrientation());
        details.findViewById(R.id.ivVideoDetailsShare).performClick();
        // Sharing goes through a chooser; the actual share intent is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        // This is the listener the player put on its VideoView: firing it clears the player's
        // playing flag and reports onPlayError to the callback that was set.
        shadowOf(video).getOnErrorListener().onError(null, 1, 0);
        assertEquals("This video cannot be played", AppTestSupport.latestToastText());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertTrue(details.isFinishing());
        controller.destroy();
        // The shadow records STOP on stopPlayback, which the player's release calls, either
        // directly or through GSYVideoManager.releaseAllVideos.
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }
}
