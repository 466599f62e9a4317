/*
 * Builds a menu screen with a bottom banner ad and an interstitial ad, and handles its button
 * clicks. Each playN handler looks up one target activity class by its fully qualified name,
 * starts it with an explicit Intent, and then reloads and shows the shared interstitial. The
 * interstitial and the adReq request are created once in onCreate and reused by every handler, so
 * onCreate must run before any click. exit asks for confirmation before going to the home screen,
 * play opens a fixed web address, and onDestroy also goes home unless the activity is only being
 * recreated.
 */
package com.eldelix.hkidspolic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	/**
	 * Request built once in onCreate and passed to loadAd again by each playN handler.
	 */
	AdRequest adReq;
	/**
	 * Created in onCreate and shared by onCreate and every playN handler; it stays null until
	 * onCreate runs.
	 */
	InterstitialAd interstitial; 
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The menu layout is set first, and the ad container is added on top of it with
		// addContentView, so the menu is kept rather than replaced.
		setContentView(R.layout.activity_main);
			
		 // [START config_layout]
		 Window window = this.getWindow();
		 // Container params use wrap-content width and full height, so together with BOTTOM
		 // gravity the banner is pinned to the bottom edge.
		 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
		
		
		// Create an ad.
		AdView adView = new AdView(this);
		RelativeLayout layout = new RelativeLayout(this);
		layout.setGravity(Gravity.BOTTOM);
		// SMART_BANNER lets the ad library pick a banner height that fits the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// Add the AdView to the view hierarchy.
		
		window.addContentView(layout, params);

		// [END config_layout]
		
		
		
		
		
		//interstital
		interstitial = new InterstitialAd(this);
		
		// The interstitial uses its own unit id, which must be set before loadAd is called.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/2222222222");     	
		   
		adReq = new AdRequest.Builder().build();
		   
		interstitial.loadAd(adReq);      
		   
		
		
		interstitial.show(); 
						
						
		
		
		
		
		
		
		
		
	}	
	



/**
 * Public with a single View parameter, the signature Android needs for an onClick handler named in
 * XML. Class.forName resolves the target at run time, so a renamed class fails only at click time
 * as a logged ClassNotFoundException.
 */
@SuppressWarnings("rawtypes")
public void play1(View v) {
	
	Class cls;
	
	try {
		// If no class has this name, control jumps to the catch block before any Intent is built,
		// and neither the screen nor the ad appears.
		cls = Class.forName("com.eldelix.hkidspolic.Sudiaw");
		
		Intent intent = new Intent(MainActivity.this, cls);
		// startActivity returns at once; the new screen appears after this handler ends, so the ad
		// calls below run while the menu is still in front.
		startActivity(intent);
		   
		
		// Reuses the request object built in onCreate instead of building a new one.
		interstitial.loadAd(adReq);      
		interstitial.show();
		
	} catch (ClassNotFoundException e) {
		
		// Only the stack trace is logged, and the user gets no feedback.
		e.printStackTrace();
	}
	   
   }    
	
/**
 * Same flow as play1, with Sudia1 as the target.
 */
@SuppressWarnings("rawtypes")
public void play2(View v) {
	
	Class cls;    
	   try {
		
	cls = Class.forName("com.eldelix.hkidspolic.Sudia1");      
	   
	Intent intent = new Intent(MainActivity.this, cls);  
	startActivity(intent);    
	
	interstitial.loadAd(adReq);      
	interstitial.show();
	
	} catch (ClassNotFoundException e) {
	
	e.printStackTrace();      
	
	}   
}
/**
 * Same flow as play1, with Sudia as the target.
 */
@SuppressWarnings("rawtypes")
public void play3(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Sudia");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent); 
		interstitial.loadAd(adReq);      
		interstitial.show();
		
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
}
/**
 * Same flow, targeting the class named Magrbw.
 */
@SuppressWarnings("rawtypes")
public void play4(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Magrbw");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
		
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
}	
/**
 * Same flow, targeting the class named Magrb1.
 */
@SuppressWarnings("rawtypes")
public void play5(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Magrb1");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting the class named Magrb.
 */
@SuppressWarnings("rawtypes")
public void play6(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Magrb");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting Syriaw.
 */
@SuppressWarnings("rawtypes")
public void play7(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Syriaw");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting Syria1.
 */
@SuppressWarnings("rawtypes")
public void play8(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Syria1");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting Syria.
 */
@SuppressWarnings("rawtypes")
public void play9(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Syria");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting the class named Egiptw.
 */
@SuppressWarnings("rawtypes")
public void play10(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Egiptw");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting the class named Egipt1.
 */
@SuppressWarnings("rawtypes")
public void play11(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Egipt1");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting the class named Egipt.
 */
@SuppressWarnings("rawtypes")
public void play12(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Egipt");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting the class named Iraqw.
 */
@SuppressWarnings("rawtypes")
public void play13(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Iraqw");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting the class named Iraq1.
 */
@SuppressWarnings("rawtypes")
public void play14(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Iraq1");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Same flow, targeting the class named Iraq; it is the last of the fifteen handlers.
 */
@SuppressWarnings("rawtypes")
public void play15(View v) {
	
	Class cls;
	
	try {
		cls = Class.forName("com.eldelix.hkidspolic.Iraq");
		
		Intent intent = new Intent(MainActivity.this, cls);
		startActivity(intent);
		interstitial.loadAd(adReq);      
		interstitial.show();
		
	} catch (ClassNotFoundException e) {
		
		e.printStackTrace();
	}
	
}
/**
 * Shows a confirmation dialog. The positive button sends the user to the home screen, and the
 * negative button just closes the dialog. This activity is not finished here; it only moves to the
 * background.
 */
public void exit(View v){
	AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

	// / Set Title Message
	builder.setTitle("قطع الاتصال !");

	// / Set Message
	builder.setMessage("هل تريد قطع الاتصال بشرطة الاطفال المخيفة؟");

	// / Set Positive
	builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			// ACTION_MAIN with CATEGORY_HOME resolves to the launcher, which comes to the front
			// over this task.
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_HOME);
			startActivity(i);

		}
	});

	// / Set Negative
	builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {

		// Does nothing, because the dialog closes on its own when any button is pressed.
		@Override
		public void onClick(DialogInterface dialog, int which) {

		}
	});

	// / Show Alert Message
	builder.show();
}

/**
 * Opens the fixed address in whatever app handles ACTION_VIEW for an https URI. If no app can
 * handle it, startActivity throws ActivityNotFoundException, and this method does not catch it.
 */
public void play(View v){
	String wsite = "https://play.google.com/store/apps/developer?id=Sample+Studio";

	   Uri uri = Uri.parse(wsite);

	   Intent intent = new Intent(Intent.ACTION_VIEW, uri);

	   startActivity(intent);
}

@Override
protected void onDestroy(){
   super.onDestroy();
   
   // Skipped on recreation after a configuration change such as rotation, which stays in the app.
   if (!isChangingConfigurations()) {
      // Because this runs when the menu is destroyed for good, such as after Back, the launcher is
      // brought to the front.
      Intent startMain = new Intent(Intent.ACTION_MAIN); 
      startMain.addCategory(Intent.CATEGORY_HOME); 
      this.startActivity(startMain); 
   }
}  





}
