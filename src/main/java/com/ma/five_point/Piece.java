/*
 * Pairs a board cell's mark with the button showing it; setMarked changes both together.
 */
package com.ma.five_point;

import android.widget.Button;
import android.widget.RelativeLayout;

public class Piece {

    RelativeLayout.LayoutParams params;
    enum pieceType {PLAYER0, PLAYER1, EMPTY, BLOCKED};
    pieceType type;
    boolean player;
    Button button;

    /**
     * Stores the new mark first, then picks the drawable for it; the button field must already be
     * set.
     */
    public void setMarked(pieceType newType){
        type=newType;
        if (type==pieceType.PLAYER0)
            button.setBackgroundResource(R.drawable.x);
        else if (type==pieceType.PLAYER1)
            button.setBackgroundResource(R.drawable.o);
        else if (type==pieceType.EMPTY)
            button.setBackgroundResource(R.drawable.tablepiece);
        else if (type==pieceType.BLOCKED)
            button.setBackgroundResource(R.drawable.blockedpiece);
    }
}
