/*
 * Drives MainActivity under Robolectric by clicking its views, then checks the sound pool's play
 * record, the label text, shown dialogs and a button's tint. start() gives each test a fresh
 * activity, and pool() reads the private soundPool field by reflection so plays can be checked
 * without audio.
 */
package com.brivotro.whoopieapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.LayerDrawable;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    private String name() {
        return ((TextView) activity.findViewById(R.id.FartText)).getText().toString();
    }

    private ShadowSoundPool pool() {
        // The shadow records which loaded resources were played, which is what wasResourcePlayed
        // checks.
        return shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
    }

    @Test
    public void playPlaysTheSelectedSound() {
        // The selection starts at index 0, so two steps forward land on index 2, the third sound.
        tap(R.id.NextFart, 2);
        tap(R.id.FartButton, 1);
        assertTrue(pool().wasResourcePlayed(R.raw.fart3));
        assertFalse(pool().wasResourcePlayed(R.raw.fart1));
    }

    @Test
    public void destroyReleasesTheSoundPool() {
        // Taken before teardown so the same instance can still be inspected after destroy.
        SoundPool soundPool = ReflectionHelpers.getField(activity, "soundPool");
        controller.pause().stop().destroy();
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
                (int) ReflectionHelpers.getField(soundPool, "mState"));
    }

    @Test
    public void nextWrapsFromLastToFirst() {
        // Ten steps forward from index 0 over ten sounds come back round to index 0.
        tap(R.id.NextFart, 10);
        assertEquals("Quickie", name());
        tap(R.id.FartButton, 1);
        assertTrue(pool().wasResourcePlayed(R.raw.fart1));
    }

    @Test
    public void prevWrapsFromFirstToLast() {
        // One step back from index 0 wraps to index 9, the tenth sound.
        tap(R.id.PrevFart, 1);
        assertEquals("Two Step", name());
        tap(R.id.FartButton, 1);
        assertTrue(pool().wasResourcePlayed(R.raw.fart10));
    }

    @Test
    public void everyThirtiethPlayShowsAnInterstitial() {
        tap(R.id.FartButton, 29);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        tap(R.id.FartButton, 1);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Dismissing clears the ad's loaded flag and calls onAdClosed; the dialog at play 60 shows
        // that the count and the ad keep working after that.
        ShadowDialog.getLatestDialog().dismiss();
        tap(R.id.FartButton, 30);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pressedButtonIsTintedAndStillClicks() {
        View next = activity.findViewById(R.id.NextFart);
        LayerDrawable background = (LayerDrawable) next.getBackground();
        // A press at (5,5), inside the view, should tint layer 0 of the background, and the
        // release should clear it.
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNotNull(background.getDrawable(0).getColorFilter());
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertNull(background.getDrawable(0).getColorFilter());
        // The click that follows ACTION_UP is posted to the main looper, so the label changes only
        // once the queue runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Long squeaky", name());
    }

    @Test
    public void randStaysWithinBound() {
        Set<Integer> seen = new HashSet<>();
        // Over 1000 draws the chance that any of the ten values never appears is about 10 ×
        // 0.9^1000, so the size check does not flake.
        for (int i = 0; i < 1000; i++) seen.add(activity.rand(10));
        assertEquals(10, seen.size());
        for (int value : seen) assertTrue(value >= 0 && value < 10);
    }
}
