/*
 * Covers the card page and the favourites list: the centred card's name and cast, storing and
 * removing a favourite with the heart, opening a card's details page and sharing its link, and the
 * favourites page, whose cancels reach the card page through a broadcast. Each test starts from a
 * launcher whose first card has loaded from the shared server. Favourites persist in
 * PreferenceStore across the activities built within one test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import common.PreferenceStore;
import cszy.qkys.uhgd.R;
import flc.ast.activity.CollectionActivity;
import flc.ast.activity.DetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class CardCollectionTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Card data arrives in the background, so the name stays empty until the fetch's result is
        // posted to the main looper.
        AppTestSupport.idleUntil(() -> text(home, R.id.tvCardName).length() > 0);
    }

    static String text(Activity activity, int id) {
        return textOf(activity.getWindow().getDecorView(), id);
    }

    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View itemView(Activity activity, int listId, int position, int viewId) {
        return itemView((RecyclerView) activity.findViewById(listId), position, viewId);
    }

    /**
     * Lays the list out at 1000 by 2000 first, because a RecyclerView built by Robolectric has no
     * view holders until it is laid out. A position that is not laid out gives null, which throws
     * a NullPointerException here.
     */
    static View itemView(RecyclerView list, int position, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // A viewId of 0 asks for the whole item view.
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    @Test
    public void swipeShowsCentredCardAndHeartIsStored() {
        RecyclerView cards = home.findViewById(R.id.rvCard);
        // Idling for three seconds lets the smooth scroll and the snap finish, so the settled card
        // is reported and its details are shown.
        cards.smoothScrollToPosition(2);
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Paper Kites", text(home, R.id.tvCardName));
        assertEquals("Starring: Sun Mei", text(home, R.id.tvCardActor));

        View heart = home.findViewById(R.id.ivCardCollection);
        assertFalse(heart.isSelected());
        heart.performClick();
        assertTrue(heart.isSelected());
        // Tapping the heart stores the card, so the first stored entry is this one.
        assertEquals("Paper Kites", PreferenceStore.getCollectionList().get(0).getName());

        // A new launcher reads the stored bean back; it equals the fetched one, so the heart is set.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> text(again, R.id.tvCardName).length() > 0);
        // Tapping card 2 makes it the shown card without scrolling.
        itemView(again, R.id.rvCard, 2, 0).performClick();
        assertTrue(again.findViewById(R.id.ivCardCollection).isSelected());
        // Tapping again un-hearts the card and removes its stored entry.
        again.findViewById(R.id.ivCardCollection).performClick();
        assertTrue(PreferenceStore.getCollectionList().isEmpty());
    }

    @Test
    public void coverOpensDetailsThatLoadShareAndClose() {
        home.findViewById(R.id.flCard).performClick();
        // The cover starts details with an intent, which is replayed here to build the page as the
        // app would.
        Intent intent = shadowOf(home).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        WebView web = details.findViewById(R.id.wvDetails);
        assertEquals("https://movie.example/BgPYcW51bDk/0", shadowOf(web).getLastLoadedUrl());

        details.findViewById(R.id.ivDetailsShare).performClick();
        // Share goes through a chooser, whose wrapped intent carries the link as text.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://movie.example/BgPYcW51bDk/0", share.getStringExtra(Intent.EXTRA_TEXT));
        details.findViewById(R.id.ivDetailsBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void collectionListsOpensAndCancelsEntries() {
        CollectionActivity empty = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvCollectionEmpty).getVisibility());

        // Hearts card 0, then selects card 1 by tapping it and hearts that too, leaving two stored
        // entries in that order.
        home.findViewById(R.id.ivCardCollection).performClick();
        itemView(home, R.id.rvCard, 1, 0).performClick();
        assertEquals("The Long Winter", text(home, R.id.tvCardName));
        home.findViewById(R.id.ivCardCollection).performClick();

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.GONE, collection.findViewById(R.id.tvCollectionEmpty).getVisibility());
        // Entry 0 is the first-hearted card, so tapping it opens details for the first card's
        // link.
        itemView(collection, R.id.rvCollection, 0, R.id.flCollection).performClick();
        assertEquals("https://movie.example/BgPYcW51bDk/0",
                shadowOf(collection).getNextStartedActivity().getStringExtra("url"));

        // Cancelling the shown card's entry clears its heart on the card page through the broadcast.
        itemView(collection, R.id.rvCollection, 1, R.id.ivCollectionCancel).performClick();
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // heart is checked.
        shadowOf(home.getMainLooper()).idle();
        assertFalse(home.findViewById(R.id.ivCardCollection).isSelected());
        assertEquals(1, PreferenceStore.getCollectionList().size());
        itemView(collection, R.id.rvCollection, 0, R.id.ivCollectionCancel).performClick();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.tvCollectionEmpty).getVisibility());
        assertTrue(PreferenceStore.getCollectionList().isEmpty());
    }
}
