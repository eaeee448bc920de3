/*
 * Robolectric tests that launch Game through the manifest's launcher intent and tap board cells
 * with performClick. They check piece types, the drawable resources the buttons were built from,
 * and the Intent that Game starts for Winner.
 */
package com.ma.five_point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Starts the launcher activity that the manifest gives. */
    private static Game start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ma.five_point");
        // Fails at once if the manifest's launcher is not Game.
        assertEquals(Game.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Game.class, launch).setup().get();
    }

    /** Taps the pieces at the given x, y pairs, in turn. */
    private static void tap(Game game, int... cells) {
        for (int i = 0; i < cells.length; i += 2)
            game.board[cells[i]][cells[i + 1]].button.performClick();
    }

    private static int background(Piece piece) {
        // Gives the id of the resource that the background drawable was created from.
        return shadowOf(piece.button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void playersTakeTurnsAndAMarkedPieceIsRefused() {
        Game game = start();
        assertEquals(R.drawable.tablepiece, background(game.board[0][0]));
        // The first tap gives an x mark and the second an o mark.
        tap(game, 0, 0, 1, 0);
        assertEquals(R.drawable.x, background(game.board[0][0]));
        assertEquals(R.drawable.o, background(game.board[1][0]));
        // The repeat tap on (1,0) is refused and keeps the turn, so (2,0) goes to PLAYER0, not
        // PLAYER1.
        tap(game, 1, 0, 2, 0);
        assertEquals(Piece.pieceType.PLAYER1, game.board[1][0].type);
        assertEquals(Piece.pieceType.PLAYER0, game.board[2][0].type);
    }

    @Test
    public void fiveInARowStartsWinner() {
        Game game = start();
        // PLAYER0 fills row 0 at x 0 to 3 and PLAYER1 fills row 1, so each player has only four.
        tap(game, 0, 0, 0, 1, 1, 0, 1, 1, 2, 0, 2, 1, 3, 0, 3, 1);
        assertNull("four in a row does not win", shadowOf(game).getNextStartedActivity());
        tap(game, 4, 0);
        Intent won = shadowOf(game).getNextStartedActivity();
        assertEquals(Winner.class.getName(), won.getComponent().getClassName());
        // Row 0 belongs to PLAYER0, so the extra is false.
        assertFalse(won.getBooleanExtra("winner", true));
        tap(game, 9, 9);
        assertEquals("the board takes no more marks", Piece.pieceType.EMPTY, game.board[9][9].type);

        game = start();
        // PLAYER1 lands on (9,5), (8,6), (5,9), (6,8) and then (7,7), closing the diagonal where
        // x+y=14. That gives 1 + 2 + 2 = 5, with both walks stopping at the board's edge.
        // PLAYER0's scattered column never reaches five.
        tap(game, 0, 0, 9, 5, 0, 1, 8, 6, 0, 2, 5, 9, 0, 9, 6, 8, 0, 8, 7, 7);
        assertEquals(true, shadowOf(game).getNextStartedActivity().getBooleanExtra("winner", false));
    }

    @Test
    public void setMarkedGivesEachTypeItsDrawable() {
        Piece piece = start().board[5][5];
        // Indexed by ordinal, so this order must follow the order of the enum's constants.
        int[] drawables = {R.drawable.x, R.drawable.o, R.drawable.tablepiece, R.drawable.blockedpiece};
        for (Piece.pieceType type : Piece.pieceType.values()) {
            piece.setMarked(type);
            assertEquals(type.name(), drawables[type.ordinal()], background(piece));
        }
    }
}
