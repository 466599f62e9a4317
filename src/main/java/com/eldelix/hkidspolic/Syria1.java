/*
 * Runs a timed alert screen. On creation it vibrates for half a second, plays its own bundled
 * sound, starts a chronometer from zero, and adds a bottom banner and an interstitial ad. stop
 * brings MainActivity back and halts the sound and the timer. onDestroy stops the player if needed
 * and releases it; the player is created only in onCreate.
 */
package com.eldelix.hkidspolic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Syria1 extends Activity {
	Chronometer chronometer;
	AdRequest adReq;
	InterstitialAd interstitial;
	MediaPlayer player;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_syria1);
		
		


		
		   //Vibrate
		   
		    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    // The duration is 500 milliseconds, and the VIBRATE permission is required.
		    vibrator.vibrate(500);
		   
		
		// create hands back a prepared player, so no prepare call is needed before start; it
		// returns null if loading fails.
		player = MediaPlayer.create(Syria1.this,R.raw.sy1);
		
						
					// play my music
					player.start();
		chronometer=findViewById(R.id.chronometer);

        // With the current elapsed time as the base, the display reads 00:00 at start.
        chronometer.setBase(SystemClock.elapsedRealtime());

        chronometer.start();

		
		
		
		
		
		
		// [START config_layout]
		Window window = this.getWindow();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
		
		
		
		// Create an ad.
		AdView adView = new AdView(this);
		RelativeLayout layout = new RelativeLayout(this);
		layout.setGravity(Gravity.BOTTOM);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/3333333333");
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// Add the AdView to the view hierarchy.
		
		window.addContentView(layout, params);

		// [END config_layout]



		//interstital
		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId("ca-app-pub-0000000000000000/4444444444");     	

		adReq = new AdRequest.Builder().build();

		interstitial.loadAd(adReq);      

		

		interstitial.show(); 
		
		 
	}

	@SuppressWarnings("rawtypes")
	public void stop(View v) {

		Class cls;

		try {

			cls = Class.forName("com.eldelix.hkidspolic.MainActivity");

			Intent intent = new Intent(Syria1.this, cls);
			// CLEAR_TOP removes everything above an existing MainActivity, and SINGLE_TOP passes
			// the intent to it instead of making a new one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Returns to the MainActivity below and closes this screen.
			startActivity(intent);

			interstitial.loadAd(adReq);      

			
			interstitial.show(); 
			
			// Stops the sound only if it is still running.
			if(player.isPlaying()) {
		        player.stop();
			}
			
			chronometer.stop();
	

		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
	    if(player.isPlaying())
	    {
	        player.stop();
	    
	    

	}
	    // After release the player's native resources are gone, and it cannot be restarted.
	    player.release();
	    super.onDestroy();
	    finish();
	}

}
