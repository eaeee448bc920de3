/*
 * Shows which player won: it reads the boolean "winner" extra from the launching Intent, shows the
 * big O or X image to match, sets the same background either way, and closes itself when the
 * button is pressed.
 */
package com.ma.five_point;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Winner extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
	     setContentView(R.layout.winner);
	     // If the extra is missing, the value defaults to true, so the O image is shown.
	     boolean isPlayerO = getIntent().getBooleanExtra("winner",true);
	     ImageView winnerView = findViewById(R.id.winnerImageView);
	     RelativeLayout layout = findViewById(R.id.winnerActivity);
	     if(isPlayerO){
	    	 winnerView.setImageResource(R.drawable.obig);
	    	 layout.setBackgroundResource(R.drawable.fond);
	     }else{
	    	 winnerView.setImageResource(R.drawable.xbig);
	    	 layout.setBackgroundResource(R.drawable.fond);
	     }
	     Button okButton = findViewById(R.id.viewTableButton);
	     okButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Ends only this activity; no result is set for the caller.
				Winner.this.finish();				
			}
		});
	}

}
