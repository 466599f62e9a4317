/*
 * Plays the raw sound eg1 after a 500 ms vibration while a chronometer counts up from zero. A
 * banner ad sits at the bottom, and a full-screen ad is requested at start. stop returns to
 * MainActivity, requests the full-screen ad again and halts sound and timer. onDestroy releases
 * the shared player.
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

public class Egipt1 extends Activity {

    MediaPlayer player;
    Chronometer chronometer;
    InterstitialAd interstitial;
    AdRequest adReq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egipt1);

        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        // MediaPlayer.create hands back a player that is already prepared, so start can be called
        // straight away.
        player = MediaPlayer.create(Egipt1.this, R.raw.eg1);
        player.start();
        chronometer = findViewById(R.id.chronometer);
        // A base of the current elapsed-realtime clock makes the display start at zero.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        //BANNER ADS
        Window window = Egipt1.this.getWindow();
        RelativeLayout layout = new RelativeLayout(Egipt1.this);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
        AdView adView = new AdView(Egipt1.this);
        layout.setGravity(Gravity.BOTTOM);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // addContentView layers this full-height, bottom-gravity container over the layout set
        // above, so the banner sits at the screen's bottom edge.
        window.addContentView(layout, params);

        //FULLSCREEN ADS
        interstitial = new InterstitialAd(Egipt1.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adReq = new AdRequest.Builder().build();
        interstitial.loadAd(adReq);
        interstitial.show();
    }

    public void stop(View v){
        Class cls;
        try {
            // If this lookup throws, the catch skips everything after it, so the sound and the
            // timer keep running.
            cls = Class.forName("com.eldelix.hkidspolic.MainActivity");

            Intent intent = new Intent(Egipt1.this, cls);
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task gets this intent
            // instead of a new copy, and activities above it are finished, which can include this
            // one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

            interstitial.loadAd(adReq);
            interstitial.show();

            if (player.isPlaying())
            {
                // Once stopped, the player cannot restart without a new prepare; onDestroy then
                // finds it not playing and only releases it.
                player.stop();
            }

            chronometer.stop();

        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (player.isPlaying())
        {
            player.stop();
        }
        player.release();
        super.onDestroy();
        this.finish();
    }
}
