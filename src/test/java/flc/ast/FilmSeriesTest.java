/*
 * Covers the series tab and the pages it leads to. These are the tag banners with film totals, the
 * film list that follows the selected banner, the series page, and the introduction page with its
 * cast, recommendations and onward links. The tests also cover the error toast on failed fetches
 * and the handling of empty lists and short or missing release dates. SeriesActivity and
 * IntroduceActivity take their input from static fields, so tests set these before building the
 * activity.
 */
package flc.ast;

import static flc.ast.CardCollectionTest.itemView;
import static flc.ast.CardCollectionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cszy.qkys.uhgd.R;
import flc.ast.activity.IntroduceActivity;
import flc.ast.activity.SeriesActivity;
import flc.ast.adapter.CardAdapter;
import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class FilmSeriesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private static View bannerItem(View root, int adapterPosition) {
        // The banner's ViewPager2 keeps its pages in a RecyclerView, its first child; items are
        // looked up there by adapter position.
        RecyclerView pages = (RecyclerView) ((Banner) root.findViewById(R.id.bannerSeries)).getViewPager2().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    @Test
    public void seriesPageShowsTagsWithTotalsAndOpensSeriesAndIntroduction() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeSeries).performClick();
        shadowOf(home.getMainLooper()).idle();
        // The test treats adapter position 1 as the first tag's page.
        View first = bannerItem(home.getWindow().getDecorView(), 1);
        RecyclerView movies = home.findViewById(R.id.rvSeriesMovie);
        // Three fetches finish independently (cards, tag totals, the first tag's films), so all
        // three are awaited together.
        AppTestSupport.idleUntil(() -> text(home, R.id.tvCardName).length() > 0
                && "4 films".equals(CardCollectionTest.textOf(first, R.id.tvFilmSeriesTotal))
                && movies.getAdapter().getItemCount() == 4);
        assertEquals("Hot now", CardCollectionTest.textOf(first, R.id.tvFilmSeriesName));

        // Moving to the next tag highlights it and lists its films.
        ((Banner) home.findViewById(R.id.bannerSeries)).setCurrentItem(2);
        // Selecting banner page 2 starts a fetch for that tag's films; the count changing to 3
        // shows the result has arrived.
        AppTestSupport.idleUntil(() -> movies.getAdapter().getItemCount() == 3);
        // The selected page is highlighted with the shape_banner background, checked through the
        // resource it was created from.
        assertEquals(R.drawable.shape_banner, shadowOf(bannerItem(home.getWindow().getDecorView(), 2)
                .findViewById(R.id.rlBannerItemBg).getBackground()).getCreatedFromResId());

        bannerItem(home.getWindow().getDecorView(), 2).performClick();
        assertEquals(SeriesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The page's tag is handed over in the static seriesBean, not in the intent.
        assertEquals("Kx7wQp2mLrA", SeriesActivity.seriesBean.getHashid());

        itemView(home, R.id.rvSeriesMovie, 1, 0).performClick();
        // Film 1 opens the introduction page, which is built here from the intent the home page
        // started.
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Silent Bells", text(intro, R.id.tvIntroduceName));
        assertEquals("Starring: Jiang Hua", text(intro, R.id.tvIntroduceActor));
        assertEquals("Released: 2001-12-21", text(intro, R.id.tvIntroduceDate));
        assertEquals("A bell tower falls silent one winter.", text(intro, R.id.tvIntroduceDesc));
        assertEquals(1, ((RecyclerView) intro.findViewById(R.id.rvIntroduceActor)).getAdapter().getItemCount());
        RecyclerView recommend = intro.findViewById(R.id.rvIntroduceRecommend);
        // Recommendations are fetched after the page opens, so the test waits for them.
        AppTestSupport.idleUntil(() -> recommend.getAdapter().getItemCount() == 6);

        intro.findViewById(R.id.tvIntroduceSeeDetails).performClick();
        assertEquals("https://movie.example/Kx7wQp2mLrA/1", shadowOf(intro).getNextStartedActivity().getStringExtra("url"));
        // A recommendation replaces the shown film: it sets introduceBean, starts a new
        // introduction page and finishes this one.
        itemView(intro, R.id.rvIntroduceRecommend, 2, 0).performClick();
        assertEquals("Red Lanterns Again", IntroduceActivity.introduceBean.getName());
        assertEquals(IntroduceActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void seriesFollowsSelectedPageAndOpensDetails() {
        // Set before building, since the page reads its tag from this static field when it starts.
        SeriesActivity.seriesBean = new StkTagResBean("Classics", "", "Kx7wQp2mLrA");
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> text(series, R.id.tvSeriesName).length() > 0);
        assertEquals("Classics", text(series, R.id.tvSeriesTitle));
        assertEquals("The Old Mill", text(series, R.id.tvSeriesName));

        ((Banner) series.findViewById(R.id.bannerSeries)).setCurrentItem(3);
        shadowOf(series.getMainLooper()).idle();
        assertEquals("Golden Fields", text(series, R.id.tvSeriesName));
        assertEquals("Released: 1995-09-01", text(series, R.id.tvSeriesDate));
        bannerItem(series.getWindow().getDecorView(), 3).performClick();
        Intent details = shadowOf(series).getNextStartedActivity();
        assertEquals("https://movie.example/Kx7wQp2mLrA/2", details.getStringExtra("url"));
    }

    @Test
    public void failedFetchesShowTheMessage() {
        SeriesActivity.seriesBean = new StkTagResBean("Gone", "", "nope");
        Robolectric.buildActivity(SeriesActivity.class).setup();
        // A tag the server does not know yields an error whose message is shown as a toast.
        AppTestSupport.idleUntil(() -> "tag nope not found".equals(AppTestSupport.latestToastText()));

        // No server answers: the card page shows the error and no card.
        System.setProperty(StkResApi.HOST_SETTING, "127.0.0.1:1");
        // Clears the earlier toast so the wait below passes only on the new one.
        ShadowToast.reset();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> AppTestSupport.latestToastText() != null);
        assertTrue(AppTestSupport.latestToastText().contains("refused"));
        assertEquals("", text(home, R.id.tvCardName));
    }

    @Test
    public void emptyListsAndShortDatesShowWithoutCrashing() throws Exception {
        // With no card fetched, the cover and the heart do nothing.
        AppTestSupport.serve("[]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.flCard).performClick();
        home.findViewById(R.id.ivCardCollection).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.findViewById(R.id.ivCardCollection).isSelected());

        // A date shorter than ten characters shows whole, a missing one as nothing.
        AppTestSupport.serve("[{\"name\":\"Short\",\"extraData\":{\"releaseDate\":\"2020\"}},{\"name\":\"Undated\",\"extraData\":{}}]");
        SeriesActivity.seriesBean = new StkTagResBean("Odd", "", "odd");
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> text(series, R.id.tvSeriesName).length() > 0);
        assertEquals("Released: 2020", text(series, R.id.tvSeriesDate));
        ((Banner) series.findViewById(R.id.bannerSeries)).setCurrentItem(2);
        shadowOf(series.getMainLooper()).idle();
        assertEquals("Undated", text(series, R.id.tvSeriesName));
        assertEquals("Released: ", text(series, R.id.tvSeriesDate));

        // This launcher fetches from the same server, so its first card is the short-dated film.
        HomeActivity dated = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> text(dated, R.id.tvCardName).length() > 0);
        assertEquals("Released: 2020", text(dated, R.id.tvCardDate));
        itemView(dated, R.id.rvCard, 1, 0).performClick();
        assertEquals("Released: ", text(dated, R.id.tvCardDate));
        // Sets the introduction page's film directly from the card adapter instead of through a
        // tap.
        IntroduceActivity.introduceBean = ((CardAdapter) ((RecyclerView) dated.findViewById(R.id.rvCard)).getAdapter()).getItem(0);
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        assertEquals("Released: 2020", text(intro, R.id.tvIntroduceDate));
    }
}
