/*
 * Starts the launcher against the shared server on a 360 by 640 dp screen and checks that the card
 * page shows the first fetched card with its tab selected. It then saves a PNG of the window.
 * Finally it checks that the player tab shows its link area and that the favourites tab opens
 * CollectionActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cszy.qkys.uhgd.R;
import flc.ast.activity.CollectionActivity;

/**
 * The start: the launcher shows the card page with the fetched cards. Also the README's start
 * command: it writes target/home.png, the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomeActivityTest {

    /**
     * Native graphics mode makes draw produce real pixels, so the saved image shows the screen as
     * rendered.
     */
    @Test
    public void launcherShowsCardPage() throws Exception {
        AppTestSupport.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvCardName);
        AppTestSupport.idleUntil(() -> name.getText().length() > 0);
        assertEquals("Harbour Lights", name.getText().toString());
        assertEquals("Released: 2023-04-28", ((TextView) activity.findViewById(R.id.tvCardDate)).getText().toString());
        assertTrue(name.isShown());
        assertTrue(activity.findViewById(R.id.tvHomeCard).isSelected());

        View root = activity.getWindow().getDecorView();
        // The decor view has the configured screen size after setup, so the bitmap matches the
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.findViewById(R.id.tvHomePlayer).performClick();
        // Switching tabs posts work to the main looper; idling runs it before the link area is
        // checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.llPlayerLink).isShown());
        activity.findViewById(R.id.tvHomeCollection).performClick();
        assertEquals(CollectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
