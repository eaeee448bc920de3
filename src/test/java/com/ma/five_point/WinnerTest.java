/*
 * Robolectric tests that Winner shows a picture chosen by its "winner" extra over the fond
 * background, and that the view-table button closes it.
 */
package com.ma.five_point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinnerTest {

    private static Winner start(Intent intent) {
        return Robolectric.buildActivity(Winner.class, intent).setup().get();
    }

    private static void assertShows(Winner winner, int image) {
        ImageView view = winner.findViewById(R.id.winnerImageView);
        assertEquals(image, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.fond,
                shadowOf(winner.findViewById(R.id.winnerActivity).getBackground()).getCreatedFromResId());
    }

    @Test
    public void showsTheWinnerAndViewTableClosesIt() {
        // A false extra shows xbig, the large x picture.
        assertShows(start(new Intent().putExtra("winner", false)), R.drawable.xbig);
        // An intent with no extra at all shows obig.
        Winner winner = start(new Intent());
        assertShows(winner, R.drawable.obig);
        winner.findViewById(R.id.viewTableButton).performClick();
        // isFinishing is true once finish has been called, so the button closes the activity.
        assertTrue(winner.isFinishing());
    }
}
