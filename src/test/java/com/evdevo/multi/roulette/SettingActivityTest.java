/*
 * Robolectric tests for SettingActivity, which edits MainActivity's static thresholds, vibration
 * flag and list limit. Views and fields are looked up by name, so one loop covers all 26 plus and
 * minus button pairs. The tests check that the buttons store their field at once, that typed text
 * is stored on pause, that reset asks before it acts, and that the banner loads only when
 * APP_PRO_VERSION is false.
 */
package com.evdevo.multi.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String[] CSOPORTOK = {"fekete", "nulla", "piros", "paros", "paratlan", "i118", "i1936",
            "i1st12", "i2nd12", "i3rd12", "iCol1", "iCol2", "iCol3"};
    private ActivityController<SettingActivity> controller;
    private SettingActivity activity;

    @Before
    public void setUp() {
        MainActivity.resetSettings();
        MainActivity.APP_PRO_VERSION = false;
        MainActivity.cBVibraTarolt = true;
        // Non-default values placed before the screen is built show that the fields are filled
        // from the statics, not from defaults.
        MainActivity.feketeSargaTarolt = 7;
        MainActivity.iCol3PirosTarolt = 12;
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        activity = controller.get();
    }

    private View view(String name) {
        // Resolves a view by its resource id name, so a name with no matching id yields no view.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    private static int tarolt(String name) throws Exception {
        // Reads the static field by reflection, for example "pirosSarga" reads pirosSargaTarolt.
        return MainActivity.class.getDeclaredField(name + "Tarolt").getInt(null);
    }

    @Test
    public void showsStoredValuesAndEveryButtonChangesAndStoresItsOwnField() throws Exception {
        assertEquals("7", text("feketeSarga"));
        assertEquals("12", text("iCol3Piros"));
        assertTrue(((CheckBox) view("cBVibra")).isChecked());
        for (String csoport : CSOPORTOK) {
            // Button prefixes drop the leading i or capitalise the first letter: "i1st12" gives
            // "bt1st12" and "fekete" gives "btFekete".
            String gomb = "bt" + (csoport.startsWith("i") ? csoport.substring(1)
                    : Character.toUpperCase(csoport.charAt(0)) + csoport.substring(1));
            for (String k : new String[]{"Sarga", "Piros"}) {
                String mezo = csoport + k;
                ((EditText) view(mezo)).setText("4");
                view(gomb + "Plus" + k).performClick();
                assertEquals(mezo, "5", text(mezo));
                // Each click both updates the field and stores it, with no pause needed.
                assertEquals(mezo, 5, tarolt(mezo));
                view(gomb + "Minus" + k).performClick();
                assertEquals(mezo, "4", text(mezo));
                assertEquals(mezo, 4, tarolt(mezo));
            }
        }
    }

    @Test
    public void minusStopsAtOneAndEmptyFieldsFallBack() {
        ((EditText) view("pirosSarga")).setText("1");
        // Minus leaves a Sarga value of 1 at 1.
        view("btPirosMinusSarga").performClick();
        assertEquals("1", text("pirosSarga"));
        assertEquals(1, MainActivity.pirosSargaTarolt);

        // an emptied Sarga field counts as 1, an emptied Piros field as 0, before minus
        ((EditText) view("pirosSarga")).setText("");
        view("btPirosMinusSarga").performClick();
        assertEquals("1", text("pirosSarga"));
        ((EditText) view("pirosPiros")).setText("");
        view("btPirosMinusPiros").performClick();
        assertEquals("0", text("pirosPiros"));
        assertEquals(0, MainActivity.pirosPirosTarolt);
        ((EditText) view("parosPiros")).setText("");
        // An emptied Piros field counts as 0, so plus gives 1.
        view("btParosPlusPiros").performClick();
        assertEquals(1, MainActivity.parosPirosTarolt);
    }

    @Test
    public void typedValuesAreStoredOnPauseAndABadFieldKeepsItsValue() {
        ((EditText) view("feketeSarga")).setText("9");
        ((EditText) view("nullaSarga")).setText("");
        ((EditText) view("iCol3Piros")).setText("15");
        ((CheckBox) view("cBVibra")).setChecked(false);
        controller.pause();
        assertEquals(9, MainActivity.feketeSargaTarolt);
        // The emptied field cannot be parsed, so the stored default of 40 is kept.
        assertEquals(40, MainActivity.nullaSargaTarolt);
        assertEquals(15, MainActivity.iCol3PirosTarolt);
        assertFalse(MainActivity.cBVibraTarolt);
    }

    @Test
    public void resetAsksFirstAndYesRestoresTheDefaults() {
        MainActivity.limitUser = 3;
        view("btReset").performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // On this dialog, the positive button is labelled "No" and leaves every setting as it was.
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are delivered through the main looper, so it must run before the
        // statics are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, MainActivity.feketeSargaTarolt);
        assertEquals(3, MainActivity.limitUser);

        view("btReset").performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, MainActivity.feketeSargaTarolt);
        assertEquals(5, MainActivity.iCol3PirosTarolt);
        // Yes restores limitUser as well, which resetSettings alone does not, and rewrites the
        // visible fields.
        assertEquals(MainActivity.limitDefault, MainActivity.limitUser);
        assertEquals("5", text("feketeSarga"));
        assertEquals("5", text("iCol3Piros"));
    }

    @Test
    public void closeFinishes() {
        view("btClose").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsRequestedInTheFreeBuildOnlyAndHiddenInPro() {
        assertEquals(View.VISIBLE, view("adView").getVisibility());
        // AdView.loadAd sets this text, so its presence shows that an ad request was made.
        assertEquals("Ad", text("adView"));

        MainActivity.APP_PRO_VERSION = true;
        // The flag is read when the screen is created, so a new instance is needed to see the pro
        // layout.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, view("adView").getVisibility());
        assertEquals("", text("adView"));
    }
}
