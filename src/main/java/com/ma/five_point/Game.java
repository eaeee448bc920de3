/*
 * Builds a 10 by 10 grid of buttons sized from the screen width, one Piece per cell, and runs a
 * two-player five-in-a-row game on it. Each tap calls mark, which ignores taps once the game is
 * over or on a cell that is already marked. Otherwise it gives the cell to the player whose turn
 * it is and passes the turn. It then counts same-type neighbours along four lines, and five or
 * more in a line ends the game and starts Winner.
 */
package com.ma.five_point;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class Game extends Activity{

	static final int SIZE = 10;
	/**
	 * Each pair is one line: horizontal, vertical and the two diagonals. mark also walks each pair
	 * negated, so both halves of a line are counted.
	 */
	static final int[][] DIRECTIONS = {{1,0},{0,1},{1,1},{1,-1}};

	Piece[][] board = new Piece[SIZE][SIZE];
	boolean player;
	boolean over;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		RelativeLayout layout = findViewById(R.id.gameLayout);
		// Integer division, so 1080 pixels gives 108-pixel cells; the grid spans the screen width
		// at most.
		int side = getResources().getDisplayMetrics().widthPixels / SIZE;
		for(int x=0; x<SIZE; x++)
			for(int y=0; y<SIZE; y++){
				final Piece piece = new Piece();
				final Position position = new Position(x,y);
				piece.button = new Button(this);
				piece.params = new RelativeLayout.LayoutParams(side, side);
				piece.params.leftMargin = x*side;
				piece.params.topMargin = y*side;
				piece.setMarked(Piece.pieceType.EMPTY);
				piece.button.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						mark(piece, position);
					}
				});
				layout.addView(piece.button, piece.params);
				board[x][y] = piece;
			}
	}

	void mark(Piece piece, Position position){
		// A refused tap returns before the turn flips, so the same player taps again.
		if(over || piece.type!=Piece.pieceType.EMPTY)
			return;
		piece.setMarked(player ? Piece.pieceType.PLAYER1 : Piece.pieceType.PLAYER0);
		// The turn flips before the win check, but piece.type still holds the mover's type, which
		// the check uses.
		player = !player;
		for(int[] d : DIRECTIONS)
			if(1 + count(position, d[0], d[1], piece.type) + count(position, -d[0], -d[1], piece.type) >= 5){
				over = true;
				Intent intent = new Intent(this, Winner.class);
				intent.putExtra("winner", piece.type==Piece.pieceType.PLAYER1);
				startActivity(intent);
				return;
			}
	}

	/** Counts the pieces of the given type next to position, going in the direction (dx, dy). */
	int count(Position position, int dx, int dy, Piece.pieceType type){
		int n = 0;
		// The bounds are tested before board is read, so a walk past an edge stops instead of
		// indexing outside the array.
		for(int x=position.x+dx, y=position.y+dy; x>=0 && y>=0 && x<SIZE && y<SIZE && board[x][y].type==type; x+=dx, y+=dy)
			n++;
		return n;
	}
}
