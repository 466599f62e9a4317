/*
 * Starts the app through the launcher intent that its manifest declares, then drives it on the
 * Robolectric host: it taps home buttons, builds each call screen from the intent that the tap
 * started, and checks vibration, sound, the timer, the stop button, the exit dialog, the store
 * link and what happens when the home screen goes. Before each test, startFromLauncher registers
 * every sound with ShadowMediaPlayer and then rebuilds the shared home controller, so the
 * registration is in place before any screen sets up its player. Button indexes come from a
 * depth-first walk of the content view: 0–14 open calls, 15 is exit and 16 is more apps.
 */
package com.eldelix.hkidspolic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

/** The app's jobs (shared/JOBS.md), started as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The screen that each home button play1 ... play15 opens, and the sound that screen plays. */
    static final Class<?>[] SCREENS = {Sudiaw.class, Sudia1.class, Sudia.class, Magrbw.class, Magrb1.class,
            Magrb.class, Syriaw.class, Syria1.class, Syria.class, Egiptw.class, Egipt1.class, Egipt.class,
            Iraqw.class, Iraq1.class, Iraq.class};
    /**
     * Parallel to SCREENS: entry i of both arrays belongs to home button i, so both must hold 15
     * entries in the same order.
     */
    static final int[] SOUNDS = {R.raw.suw, R.raw.su1, R.raw.ss0, R.raw.mgw, R.raw.mg1, R.raw.mg0, R.raw.syw,
            R.raw.sy1, R.raw.sy0, R.raw.egw, R.raw.eg1, R.raw.eg0, R.raw.qqw, R.raw.qq1, R.raw.qq0};
    /**
     * Length given to every registered sound; stopAfterTheSoundEndedStillGoesHome passes 11000 ms
     * so that playback is past its 10000 ms end.
     */
    static final int SOUND_MS = 10000;

    /**
     * Rebuilt before every test, so no test sees another test's started intents or dialogs.
     */
    ActivityController<? extends Activity> home;

    @Before
    public void startFromLauncher() throws Exception {
        // The device's decoder: the host plays only media that it knows.
        for (int sound : SOUNDS) {
            // The second argument is the preparation delay, so 0 lets prepare finish without any
            // clock time passing.
            ShadowMediaPlayer.addMediaInfo(source(sound), new MediaInfo(SOUND_MS, 0));
        }
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for the manifest's launcher activity instead of naming one; if
        // the manifest declares none, this is null and setup fails on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and becoming visible, as a tap
        // on the launcher icon would.
        home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
    }

    static DataSource source(int sound) {
        // This URI is the key that addMediaInfo registers and that the test later compares with
        // getDataSource, so it must match, character for character, the URI the screens hand to
        // MediaPlayer.
        return DataSource.toDataSource("android.resource://com.eldelix.hkidspolic/" + sound);
    }

    /**
     * Pre-order, depth-first: a list index follows layout order, and the children of a Button are
     * never searched.
     */
    static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(buttons(group.getChildAt(i)));
            }
        }
        return found;
    }

    static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Taps home button i and starts the screen that it asks for. */
    ActivityController<? extends Activity> openCall(int i) {
        // Counts every button under the content view, but the banner that follows the home layout
        // holds only an AdView, so indexes 0–16 are the home buttons.
        buttons(content(home.get())).get(i).performClick();
        // Robolectric records the intent instead of starting the screen; reading it also removes
        // it from the queue.
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // Builds SCREENS[i] with the recorded intent, so the screen gets whatever extras the tap
        // put there; eachHomeButtonOpensItsCall checks that the intent names that same class.
        ActivityController<? extends Activity> call =
                Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), intent).setup();
        // The host leaves windows unshown; a device shows this one, and its Chronometer then ticks.
        call.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return call;
    }

    static MediaPlayer player(Activity screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, not its superclasses, and get
        // works without setAccessible only while the field is not private.
        return (MediaPlayer) screen.getClass().getDeclaredField("player").get(screen);
    }

    static String timer(Activity screen) {
        // Chronometer text is minutes and seconds, so 3000 ms shows as "00:03".
        return ((TextView) screen.findViewById(R.id.chronometer)).getText().toString();
    }

    /** Lets time pass at once: what falls due in between runs once, at its end. */
    static void pass(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        ShadowLooper.idleMainLooper();
    }

    static void tapStop(Activity screen) {
        // On a call screen, stop is the first button in layout order.
        buttons(content(screen)).get(0).performClick();
    }

    static void assertHome(Intent intent) {
        // A home intent is MAIN with the HOME category, which both the exit dialog and the
        // destroyed home screen must send.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void startShowsHomeWithBannerOverIt() {
        ViewGroup content = content(home.get());
        // Child 0 of the content view is the home layout, with 15 call buttons plus exit and more
        // apps; child 1 holds the banner.
        assertEquals(17, buttons(content.getChildAt(0)).size());
        ViewGroup banner = (ViewGroup) content.getChildAt(1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachHomeButtonOpensItsCall() {
        List<Button> buttons = buttons(content(home.get()));
        for (int i = 0; i < SCREENS.length; i++) {
            buttons.get(i).performClick();
            Intent started = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void callScreenVibratesPlaysItsSoundAndTimes() throws Exception {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = openCall(i).get();
            assertTrue(shadowOf(vibrator).isVibrating());
            // The screen asks for one 500 ms vibration, which has ended by the 3000 ms checkpoint
            // below.
            assertEquals(500, shadowOf(vibrator).getMilliseconds());
            MediaPlayer player = player(screen);
            assertEquals(source(SOUNDS[i]), shadowOf(player).getDataSource());
            assertTrue(player.isPlaying());
            assertEquals("00:00", timer(screen));
            // 3000 ms of ticks move the timer from "00:00" to "00:03", showing it started with the
            // screen.
            pass(3000);
            assertEquals("00:03", timer(screen));
            assertFalse(shadowOf(vibrator).isVibrating());
        }
    }

    @Test
    public void stopGoesHomeAndStopsSoundAndTimer() throws Exception {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = openCall(i).get();
            tapStop(screen);
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // Back to the home screen below, not a new one stacked on this screen.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
            assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player(screen)).getState());
            // The timer stopped at zero elapsed seconds, so three more seconds must leave it at
            // "00:00".
            pass(3000);
            assertEquals("00:00", timer(screen));
        }
    }

    @Test
    public void stopAfterTheSoundEndedStillGoesHome() throws Exception {
        for (int i = 0; i < SCREENS.length; i++) {
            ActivityController<? extends Activity> call = openCall(i);
            // 11000 ms is past the 10000 ms sound, so it has completed before stop is tapped.
            pass(SOUND_MS + 1000);
            tapStop(call.get());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(call.get()).getNextStartedActivity().getComponent().getClassName());
            // After the tap the player still reports PLAYBACK_COMPLETED rather than STOPPED.
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player(call.get())).getState());
            // Destroying the screen releases the player, which moves it to END.
            call.destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(call.get())).getState());
        }
    }

    @Test
    public void leavingACallStopsAndReleasesItsSound() throws Exception {
        for (int i = 0; i < SCREENS.length; i++) {
            ActivityController<? extends Activity> call = openCall(i);
            // Destroyed while the sound is still playing, so release must also come from a player
            // that has not finished.
            call.destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(call.get())).getState());
        }
    }

    @Test
    public void exitAsksThenOnlyYesGoesHome() {
        Button exit = buttons(content(home.get())).get(15);
        exit.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("هل تريد قطع الاتصال بشرطة الاطفال المخيفة؟", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the Yes handler posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        assertHome(shadowOf(home.get()).getNextStartedActivity());

        exit.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Null shows that No started nothing, since the intent from Yes was already taken at the
        // first assertHome.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        buttons(content(home.get())).get(16).performClick();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Must equal this exact developer-page URL, spaces as plus signs included.
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), started.getData());
    }

    @Test
    public void homeScreenGoneBringsDeviceHome() {
        // Rotation rebuilds the home screen and stays in the app.
        home.recreate();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        // Only a final destroy, not the rebuild above, sends the device to its home screen.
        home.destroy();
        assertHome(shadowOf(home.get()).getNextStartedActivity());
    }
}
