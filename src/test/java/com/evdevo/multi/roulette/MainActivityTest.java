/*
 * Robolectric tests that drive MainActivity through its real views: they type into etSzam, click
 * btAdd and read back the counters, lists, toasts and vibrator. The static settings are reset
 * before each test because they outlive activity instances. One test also runs SettingActivity in
 * between to check that a changed threshold shows once this screen resumes.
 */
package com.evdevo.multi.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // the black numbers outside the first dozen, whose run of 4 below is past its Sarga threshold
    private static final String FEKETE = "[13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35]";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The statics survive between tests, so thresholds, limit and vibration flag are all put
        // back before the activity is built.
        MainActivity.resetSettings();
        MainActivity.limitUser = MainActivity.limitDefault;
        MainActivity.cBVibraTarolt = true;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void enter(String... szamok) {
        for (String szam : szamok) {
            ((EditText) activity.findViewById(R.id.etSzam)).setText(szam);
            activity.findViewById(R.id.btAdd).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private TextView pirosSzamlalo() {
        // Child 2 is the Red counter, following the NEVEK order.
        return (TextView) ((LinearLayout) activity.findViewById(R.id.llSzamlalok)).getChildAt(2);
    }

    private static int hatter(TextView tv) {
        return ((ColorDrawable) tv.getBackground()).getColor();
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void drawnNumbersAreCountedColouredAndSuggested() {
        MainActivity.pirosSargaTarolt = 4;
        // The list becomes 3, 7, 9, 1, 37, 5, 0, 3, 8. The red run 3, 7, 9, 1 stops at 37, giving
        // 4: at the lowered Sarga of 4 and below Piros 8, so yellow. The same four numbers form a
        // first-dozen run past its Sarga of 3. The intersection is therefore the black numbers
        // from 13 up.
        enter("8", "3", "0", "5", "37", "1", "9", "7", "3");
        assertTrue(text(R.id.tvKihuzott).endsWith("elemek=3, 7, 9, 1, 37, 5, 0, 3, 8, "));
        assertEquals("Red: 4", pirosSzamlalo().getText().toString());
        assertEquals(Color.YELLOW, hatter(pirosSzamlalo()));
        assertTrue(text(R.id.tvJavasolt).contains("JavasoltSzamok DB:3 "));
        assertEquals(FEKETE, text(R.id.tvMetszet));
        assertTrue(vibrating());
    }

    @Test
    public void emptyOrOutOfRangeEntriesAreRefused() {
        // The empty entry fails to parse and the other two fall outside 0 to 37, so each gives its
        // own toast and nothing is stored.
        enter("", "38", "-1");
        assertEquals("Enter a number from 0 to 37", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(text(R.id.tvKihuzott).contains("DB:0 "));
    }

    @Test
    public void theOldestNumberFallsOffPastLimitUser() {
        MainActivity.limitUser = 3;
        // Each add trims from the end, so 1, the oldest, is the one dropped.
        enter("1", "2", "3", "4");
        assertTrue(text(R.id.tvKihuzott).endsWith("DB:3 elemek=4, 3, 2, "));
    }

    @Test
    public void noVibrationWhenTheSettingIsOff() {
        MainActivity.cBVibraTarolt = false;
        // A red run of 2 now signals, so suggestions exist and only the flag stops the vibration.
        MainActivity.pirosSargaTarolt = 2;
        enter("3", "5");
        assertTrue(text(R.id.tvJavasolt).contains("DB:3 "));
        assertFalse(vibrating());
    }

    @Test
    public void aThresholdChangedOnTheSettingsScreenShowsOnReturn() {
        enter("3", "5", "7");
        // A red run of 3 is below the default Sarga of 5.
        assertEquals(Color.TRANSPARENT, hatter(pirosSzamlalo()));

        activity.findViewById(R.id.btSettings).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing first mirrors the real order; the settings screen stores its typed values on its
        // own pause, and resume then calls frissit.
        controller.pause();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        ((EditText) setting.get().findViewById(R.id.pirosPiros)).setText("3");
        setting.get().findViewById(R.id.btClose).performClick();
        setting.pause().stop().destroy();
        controller.resume();
        // A run of 3 now meets the new Piros threshold of 3.
        assertEquals(Color.RED, hatter(pirosSzamlalo()));
        assertFalse(text(R.id.tvJavasolt).contains("DB:0 "));
    }
}
