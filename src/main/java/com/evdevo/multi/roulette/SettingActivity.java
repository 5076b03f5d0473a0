/*
 * Lets the user edit twenty-six integer settings, a Sarga and a Piros value for each of thirteen
 * areas (fekete, nulla, piros, paros, paratlan, 118, 1936, 1st12, 2nd12, 3rd12, Col1, Col2, Col3),
 * plus the cBVibra checkbox, all held in static fields of MainActivity. onCreate decides from
 * MainActivity flags whether to hide the banner or load an ad, looks up every view, sends all 52
 * plus/minus buttons to the single onClick, and fills the EditTexts from the stored values through
 * setDefaultErtekek. A button click parses its field, steps the number, writes the text back and
 * stores it in MainActivity at once. Text typed by hand and the checkbox state reach MainActivity
 * only in the bulk copies in onPause and onDestroy. The Reset button asks for confirmation, then
 * resets the stored values and reloads the fields from them.
 */
package com.evdevo.multi.roulette;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;

/**
 * Implements View.OnClickListener so that every plus/minus ImageButton can register this activity
 * as its listener and be told apart in onClick by its view id. Reset and Close use their own
 * lambdas instead.
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    /**
     * Tag for every Log.d call here: the parse failures logged by convertLabelToSzam and any
     * exception caught during the bulk copies in onPause and onDestroy.
     */
    final static String LOG_TAG = "debugger";
    /**
     * Assigned in onCreate and checked for null before each lifecycle call, so onPause, onResume
     * and onDestroy do nothing with it if the lookup failed. In the pro case it stays attached but
     * hidden and never loads an ad.
     */
    private AdView adView;
    /**
     * Scratch value shared by all cases of onClick. Each case first sets it from its own field, so
     * nothing carries over from one click to the next. The field is used only on the main thread,
     * where click callbacks run.
     */
    int szam;
    /**
     * Scratch text for the new value. It is written only on the branches that really change the
     * number, and it is read right after it is set, in the same case.
     */
    String seg = "";
    /**
     * Set from MainActivity.cBVibraTarolt once in onCreate. onClick never touches it, so a change
     * to the box is stored only by the bulk copies in onPause and onDestroy. setDefaultErtekek
     * does not refresh it either, so after Reset the box keeps whatever state it shows on screen.
     */
    CheckBox cBVibra;
    /**
     * Four buttons per area, a Plus and a Minus for each of Sarga and Piros. After registration
     * their only role is to send clicks to onClick, which finds the pressed button through
     * v.getId(), not through these references.
     */
    ImageButton btFeketePlusSarga, btFeketeMinusSarga, btFeketePlusPiros, btFeketeMinusPiros;
    ImageButton btNullaPlusSarga, btNullaMinusSarga, btNullaPlusPiros, btNullaMinusPiros;
    ImageButton btPirosPlusSarga, btPirosMinusSarga, btPirosPlusPiros, btPirosMinusPiros;
    ImageButton btParosPlusSarga, btParosMinusSarga, btParosPlusPiros, btParosMinusPiros;
    ImageButton btParatlanPlusSarga, btParatlanMinusSarga, btParatlanPlusPiros, btParatlanMinusPiros;
    
    /**
     * The same four-button layout for the eight numbered areas. Every id here needs a matching
     * case in onClick, or a click on that button falls through the switch and has no effect.
     */
    ImageButton bt118PlusSarga, bt118MinusSarga, bt118PlusPiros, bt118MinusPiros;
    ImageButton bt1936PlusSarga, bt1936MinusSarga, bt1936PlusPiros, bt1936MinusPiros;
    ImageButton bt1st12PlusSarga, bt1st12MinusSarga, bt1st12PlusPiros, bt1st12MinusPiros;
    ImageButton bt2nd12PlusSarga, bt2nd12MinusSarga, bt2nd12PlusPiros, bt2nd12MinusPiros;
    ImageButton bt3rd12PlusSarga, bt3rd12MinusSarga, bt3rd12PlusPiros, bt3rd12MinusPiros;
    ImageButton btCol1PlusSarga, btCol1MinusSarga, btCol1PlusPiros, btCol1MinusPiros;
    ImageButton btCol2PlusSarga, btCol2MinusSarga, btCol2PlusPiros, btCol2MinusPiros;
    ImageButton btCol3PlusSarga, btCol3MinusSarga, btCol3PlusPiros, btCol3MinusPiros;

    /**
     * The on-screen working copies of the stored values, one Sarga and one Piros field per area.
     * Their text can be anything the user types. Only strings that Integer.parseInt accepts are
     * ever turned into stored values, and a field that does not parse keeps or falls back to a
     * number, as described where each parse happens.
     */
    EditText feketeSarga, feketePiros;
    EditText nullaSarga, nullaPiros;
    EditText pirosSarga, pirosPiros;
    EditText parosSarga, parosPiros;
    EditText paratlanSarga, paratlanPiros;

    /**
     * The fields for the eight numbered areas. They follow the same rules as the five above, and
     * each one is paired with a *Tarolt static in MainActivity that shares its name.
     */
    EditText i118Sarga, i118Piros;
    EditText i1936Sarga, i1936Piros;
    EditText i1st12Sarga, i1st12Piros;
    EditText i2nd12Sarga, i2nd12Piros;
    EditText i3rd12Sarga, i3rd12Piros;
    EditText iCol1Sarga, iCol1Piros;
    EditText iCol2Sarga, iCol2Piros;
    EditText iCol3Sarga, iCol3Piros;

    /**
     * Order matters here: the layout must be set before any findViewById, all twenty-six EditTexts
     * must be looked up before setDefaultErtekek dereferences them, and the scroll to the top runs
     * last, once focus has been requested and the fields have been filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        adView = (AdView) findViewById(R.id.adView);
        // In the pro case no ad request is built at all. The view is set to GONE so it takes up no
        // room in the layout.
        if ( MainActivity.APP_PRO_VERSION) {
            adView.setVisibility(View.GONE);
        }else{
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest;
            // Both branches build the same empty AdRequest. They differ only in the
            // RequestConfiguration handed to MobileAds, which applies to ad requests made from
            // then on across the app, not just to this view. The test branch registers the listed
            // test device ids.
            if ( MainActivity.APP_TESZT_REKLAM){
                RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                MobileAds.setRequestConfiguration(configuration);
                adRequest = new AdRequest.Builder().build();
            }else{
                RequestConfiguration configuration = new RequestConfiguration.Builder().build();
                MobileAds.setRequestConfiguration(configuration);
                adRequest = new AdRequest.Builder().build();
            }
            // Starts the asynchronous load. The pause, resume and destroy calls in the lifecycle
            // methods below manage the view from this point on.
            adView.loadAd(adRequest);
        }

        // Kept as a local variable. The lambda posted at the end of onCreate captures it, which
        // Java allows because it is never reassigned.
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);

        cBVibra = (CheckBox) findViewById(R.id.cBVibra);
        // Shows the stored checkbox state. From here on the box is the source of truth, because
        // onPause and onDestroy copy isChecked() back into MainActivity.cBVibraTarolt.
        cBVibra.setChecked(MainActivity.cBVibraTarolt);

        // Locals, because they are used only to attach the two lambdas further down.
        Button btReset = (Button) findViewById(R.id.btReset);
        Button btClose = (Button) findViewById(R.id.btClose);

        // Each of the thirteen blocks that follow does the same three things: look up the two
        // Plus/Minus pairs, look up the Sarga and Piros fields, and register this activity on all
        // four buttons. If the layout lacks any of these ids, findViewById returns null and the
        // matching setOnClickListener throws a NullPointerException, which stops onCreate.
        btFeketePlusSarga = (ImageButton) findViewById(R.id.btFeketePlusSarga);
        btFeketeMinusSarga = (ImageButton) findViewById(R.id.btFeketeMinusSarga);
        feketeSarga = (EditText) findViewById(R.id.feketeSarga);
        btFeketePlusPiros = (ImageButton) findViewById(R.id.btFeketePlusPiros);
        btFeketeMinusPiros = (ImageButton) findViewById(R.id.btFeketeMinusPiros);
        feketePiros = (EditText) findViewById(R.id.feketePiros);
        btFeketePlusSarga.setOnClickListener(this);
        btFeketeMinusSarga.setOnClickListener(this);
        btFeketePlusPiros.setOnClickListener(this);
        btFeketeMinusPiros.setOnClickListener(this);

        btNullaPlusSarga = (ImageButton) findViewById(R.id.btNullaPlusSarga);
        btNullaMinusSarga = (ImageButton) findViewById(R.id.btNullaMinusSarga);
        // Gives nullaSarga the initial focus. Because focusing a field can scroll the ScrollView
        // to bring it into view, the fullScroll calls at the end of onCreate put the view back at
        // the top.
        nullaSarga = (EditText) findViewById(R.id.nullaSarga); nullaSarga.requestFocus();
        btNullaPlusPiros = (ImageButton) findViewById(R.id.btNullaPlusPiros);
        btNullaMinusPiros = (ImageButton) findViewById(R.id.btNullaMinusPiros);
        nullaPiros = (EditText) findViewById(R.id.nullaPiros);
        btNullaPlusSarga.setOnClickListener(this);
        btNullaMinusSarga.setOnClickListener(this);
        btNullaPlusPiros.setOnClickListener(this);
        btNullaMinusPiros.setOnClickListener(this);

        btPirosPlusSarga = (ImageButton) findViewById(R.id.btPirosPlusSarga);
        btPirosMinusSarga = (ImageButton) findViewById(R.id.btPirosMinusSarga);
        pirosSarga = (EditText) findViewById(R.id.pirosSarga);
        btPirosPlusPiros = (ImageButton) findViewById(R.id.btPirosPlusPiros);
        btPirosMinusPiros = (ImageButton) findViewById(R.id.btPirosMinusPiros);
        pirosPiros = (EditText) findViewById(R.id.pirosPiros);
        btPirosPlusSarga.setOnClickListener(this);
        btPirosMinusSarga.setOnClickListener(this);
        btPirosPlusPiros.setOnClickListener(this);
        btPirosMinusPiros.setOnClickListener(this);

        btParosPlusSarga = (ImageButton) findViewById(R.id.btParosPlusSarga);
        btParosMinusSarga = (ImageButton) findViewById(R.id.btParosMinusSarga);
        parosSarga = (EditText) findViewById(R.id.parosSarga);
        btParosPlusPiros = (ImageButton) findViewById(R.id.btParosPlusPiros);
        btParosMinusPiros = (ImageButton) findViewById(R.id.btParosMinusPiros);
        parosPiros = (EditText) findViewById(R.id.parosPiros);
        btParosPlusSarga.setOnClickListener(this);
        btParosMinusSarga.setOnClickListener(this);
        btParosPlusPiros.setOnClickListener(this);
        btParosMinusPiros.setOnClickListener(this);

        btParatlanPlusSarga = (ImageButton) findViewById(R.id.btParatlanPlusSarga);
        btParatlanMinusSarga = (ImageButton) findViewById(R.id.btParatlanMinusSarga);
        paratlanSarga = (EditText) findViewById(R.id.paratlanSarga);
        btParatlanPlusPiros = (ImageButton) findViewById(R.id.btParatlanPlusPiros);
        btParatlanMinusPiros = (ImageButton) findViewById(R.id.btParatlanMinusPiros);
        paratlanPiros = (EditText) findViewById(R.id.paratlanPiros);
        btParatlanPlusSarga.setOnClickListener(this);
        btParatlanMinusSarga.setOnClickListener(this);
        btParatlanPlusPiros.setOnClickListener(this);
        btParatlanMinusPiros.setOnClickListener(this);

        // From here on the field names carry an i prefix, but the block pattern is the same as for
        // the first five areas.
        bt118PlusSarga = (ImageButton) findViewById(R.id.bt118PlusSarga);
        bt118MinusSarga = (ImageButton) findViewById(R.id.bt118MinusSarga);
        i118Sarga = (EditText) findViewById(R.id.i118Sarga);
        bt118PlusPiros = (ImageButton) findViewById(R.id.bt118PlusPiros);
        bt118MinusPiros = (ImageButton) findViewById(R.id.bt118MinusPiros);
        i118Piros = (EditText) findViewById(R.id.i118Piros);
        bt118PlusSarga.setOnClickListener(this);
        bt118MinusSarga.setOnClickListener(this);
        bt118PlusPiros.setOnClickListener(this);
        bt118MinusPiros.setOnClickListener(this);

        bt1936PlusSarga = (ImageButton) findViewById(R.id.bt1936PlusSarga);
        bt1936MinusSarga = (ImageButton) findViewById(R.id.bt1936MinusSarga);
        i1936Sarga = (EditText) findViewById(R.id.i1936Sarga);
        bt1936PlusPiros = (ImageButton) findViewById(R.id.bt1936PlusPiros);
        bt1936MinusPiros = (ImageButton) findViewById(R.id.bt1936MinusPiros);
        i1936Piros = (EditText) findViewById(R.id.i1936Piros);
        bt1936PlusSarga.setOnClickListener(this);
        bt1936MinusSarga.setOnClickListener(this);
        bt1936PlusPiros.setOnClickListener(this);
        bt1936MinusPiros.setOnClickListener(this);

        bt1st12PlusSarga = (ImageButton) findViewById(R.id.bt1st12PlusSarga);
        bt1st12MinusSarga = (ImageButton) findViewById(R.id.bt1st12MinusSarga);
        i1st12Sarga = (EditText) findViewById(R.id.i1st12Sarga);
        bt1st12PlusPiros = (ImageButton) findViewById(R.id.bt1st12PlusPiros);
        bt1st12MinusPiros = (ImageButton) findViewById(R.id.bt1st12MinusPiros);
        i1st12Piros = (EditText) findViewById(R.id.i1st12Piros);
        bt1st12PlusSarga.setOnClickListener(this);
        bt1st12MinusSarga.setOnClickListener(this);
        bt1st12PlusPiros.setOnClickListener(this);
        bt1st12MinusPiros.setOnClickListener(this);

        bt2nd12PlusSarga = (ImageButton) findViewById(R.id.bt2nd12PlusSarga);
        bt2nd12MinusSarga = (ImageButton) findViewById(R.id.bt2nd12MinusSarga);
        i2nd12Sarga = (EditText) findViewById(R.id.i2nd12Sarga);
        bt2nd12PlusPiros = (ImageButton) findViewById(R.id.bt2nd12PlusPiros);
        bt2nd12MinusPiros = (ImageButton) findViewById(R.id.bt2nd12MinusPiros);
        i2nd12Piros = (EditText) findViewById(R.id.i2nd12Piros);
        bt2nd12PlusSarga.setOnClickListener(this);
        bt2nd12MinusSarga.setOnClickListener(this);
        bt2nd12PlusPiros.setOnClickListener(this);
        bt2nd12MinusPiros.setOnClickListener(this);

        bt3rd12PlusSarga = (ImageButton) findViewById(R.id.bt3rd12PlusSarga);
        bt3rd12MinusSarga = (ImageButton) findViewById(R.id.bt3rd12MinusSarga);
        i3rd12Sarga = (EditText) findViewById(R.id.i3rd12Sarga);
        bt3rd12PlusPiros = (ImageButton) findViewById(R.id.bt3rd12PlusPiros);
        bt3rd12MinusPiros = (ImageButton) findViewById(R.id.bt3rd12MinusPiros);
        i3rd12Piros = (EditText) findViewById(R.id.i3rd12Piros);
        bt3rd12PlusSarga.setOnClickListener(this);
        bt3rd12MinusSarga.setOnClickListener(this);
        bt3rd12PlusPiros.setOnClickListener(this);
        bt3rd12MinusPiros.setOnClickListener(this);

        btCol1PlusSarga = (ImageButton) findViewById(R.id.btCol1PlusSarga);
        btCol1MinusSarga = (ImageButton) findViewById(R.id.btCol1MinusSarga);
        iCol1Sarga = (EditText) findViewById(R.id.iCol1Sarga);
        btCol1PlusPiros = (ImageButton) findViewById(R.id.btCol1PlusPiros);
        btCol1MinusPiros = (ImageButton) findViewById(R.id.btCol1MinusPiros);
        iCol1Piros = (EditText) findViewById(R.id.iCol1Piros);
        btCol1PlusSarga.setOnClickListener(this);
        btCol1MinusSarga.setOnClickListener(this);
        btCol1PlusPiros.setOnClickListener(this);
        btCol1MinusPiros.setOnClickListener(this);

        btCol2PlusSarga = (ImageButton) findViewById(R.id.btCol2PlusSarga);
        btCol2MinusSarga = (ImageButton) findViewById(R.id.btCol2MinusSarga);
        iCol2Sarga = (EditText) findViewById(R.id.iCol2Sarga);
        btCol2PlusPiros = (ImageButton) findViewById(R.id.btCol2PlusPiros);
        btCol2MinusPiros = (ImageButton) findViewById(R.id.btCol2MinusPiros);
        iCol2Piros = (EditText) findViewById(R.id.iCol2Piros);
        btCol2PlusSarga.setOnClickListener(this);
        btCol2MinusSarga.setOnClickListener(this);
        btCol2PlusPiros.setOnClickListener(this);
        btCol2MinusPiros.setOnClickListener(this);

        btCol3PlusSarga = (ImageButton) findViewById(R.id.btCol3PlusSarga);
        btCol3MinusSarga = (ImageButton) findViewById(R.id.btCol3MinusSarga);
        iCol3Sarga = (EditText) findViewById(R.id.iCol3Sarga);
        btCol3PlusPiros = (ImageButton) findViewById(R.id.btCol3PlusPiros);
        btCol3MinusPiros = (ImageButton) findViewById(R.id.btCol3MinusPiros);
        iCol3Piros = (EditText) findViewById(R.id.iCol3Piros);
        btCol3PlusSarga.setOnClickListener(this);
        btCol3MinusSarga.setOnClickListener(this);
        btCol3PlusPiros.setOnClickListener(this);
        btCol3MinusPiros.setOnClickListener(this);

        // Fills every field from the MainActivity statics. It runs after all the lookups and
        // before any click can happen, so onClick always starts from the stored text.
        setDefaultErtekek();

        // Reset does not act straight away. It opens the confirmation dialog built in
        // settingsTorlesMindet. Close calls finish(), and the activity then passes through onPause
        // and onDestroy, both of which copy every field into MainActivity.
        btReset.setOnClickListener(v -> settingsTorlesMindet());
        btClose.setOnClickListener(v -> finish());

        // The direct call may run before the first layout pass, when the ScrollView does not yet
        // know how tall its content is.
        scrollView.fullScroll(View.FOCUS_UP);
        // The posted call runs later in the main thread's queue, after layout and after the focus
        // request on nullaSarga, so it is the call that reliably leaves the view at the top.
        scrollView.post(() -> {
            scrollView.fullScroll(View.FOCUS_UP);
        });
    }

    /**
     * Releases the ad first, then copies the fields. The views are still readable at this point,
     * so the copy sees the last text shown on screen.
     */
    @Override
    public void onDestroy() {
        // The null check guards the case where the view lookup in onCreate returned null.
        if (adView!=null){
            adView.destroy();
        }
        // Same bulk copy as in onPause. Each field is parsed on its own; a text that
        // Integer.parseInt rejects (empty, non-numeric, outside int range) keeps that field's
        // previous value and the copy goes on. For example, an empty nullaSarga keeps the stored
        // nullaSargaTarolt while every other field and cBVibraTarolt are stored.
        try {
            MainActivity.feketeSargaTarolt = convertLabelToSzam(feketeSarga, MainActivity.feketeSargaTarolt);
            MainActivity.feketePirosTarolt = convertLabelToSzam(feketePiros, MainActivity.feketePirosTarolt);
            MainActivity.nullaSargaTarolt = convertLabelToSzam(nullaSarga, MainActivity.nullaSargaTarolt);
            MainActivity.nullaPirosTarolt = convertLabelToSzam(nullaPiros, MainActivity.nullaPirosTarolt);
            MainActivity.pirosSargaTarolt = convertLabelToSzam(pirosSarga, MainActivity.pirosSargaTarolt);
            MainActivity.pirosPirosTarolt = convertLabelToSzam(pirosPiros, MainActivity.pirosPirosTarolt);
            MainActivity.parosSargaTarolt = convertLabelToSzam(parosSarga, MainActivity.parosSargaTarolt);
            MainActivity.parosPirosTarolt = convertLabelToSzam(parosPiros, MainActivity.parosPirosTarolt);
            MainActivity.paratlanSargaTarolt = convertLabelToSzam(paratlanSarga, MainActivity.paratlanSargaTarolt);
            MainActivity.paratlanPirosTarolt = convertLabelToSzam(paratlanPiros, MainActivity.paratlanPirosTarolt);

            MainActivity.i118SargaTarolt = convertLabelToSzam(i118Sarga, MainActivity.i118SargaTarolt);
            MainActivity.i118PirosTarolt = convertLabelToSzam(i118Piros, MainActivity.i118PirosTarolt);
            MainActivity.i1936SargaTarolt = convertLabelToSzam(i1936Sarga, MainActivity.i1936SargaTarolt);
            MainActivity.i1936PirosTarolt = convertLabelToSzam(i1936Piros, MainActivity.i1936PirosTarolt);
            MainActivity.i1st12SargaTarolt = convertLabelToSzam(i1st12Sarga, MainActivity.i1st12SargaTarolt);
            MainActivity.i1st12PirosTarolt = convertLabelToSzam(i1st12Piros, MainActivity.i1st12PirosTarolt);
            MainActivity.i2nd12SargaTarolt = convertLabelToSzam(i2nd12Sarga, MainActivity.i2nd12SargaTarolt);
            MainActivity.i2nd12PirosTarolt = convertLabelToSzam(i2nd12Piros, MainActivity.i2nd12PirosTarolt);
            MainActivity.i3rd12SargaTarolt = convertLabelToSzam(i3rd12Sarga, MainActivity.i3rd12SargaTarolt);
            MainActivity.i3rd12PirosTarolt = convertLabelToSzam(i3rd12Piros, MainActivity.i3rd12PirosTarolt);
            MainActivity.iCol1SargaTarolt = convertLabelToSzam(iCol1Sarga, MainActivity.iCol1SargaTarolt);
            MainActivity.iCol1PirosTarolt = convertLabelToSzam(iCol1Piros, MainActivity.iCol1PirosTarolt);
            MainActivity.iCol2SargaTarolt = convertLabelToSzam(iCol2Sarga, MainActivity.iCol2SargaTarolt);
            MainActivity.iCol2PirosTarolt = convertLabelToSzam(iCol2Piros, MainActivity.iCol2PirosTarolt);
            MainActivity.iCol3SargaTarolt = convertLabelToSzam(iCol3Sarga, MainActivity.iCol3SargaTarolt);
            MainActivity.iCol3PirosTarolt = convertLabelToSzam(iCol3Piros, MainActivity.iCol3PirosTarolt);
            MainActivity.cBVibraTarolt = cBVibra.isChecked();
        }catch(Exception e){
            Log.d(LOG_TAG,"*** LOG: Exception " + e.getMessage());
        }
        // Called last, after the fields have been read. Calling it earlier would change nothing in
        // the copy, but keeping it last matches the order used in onPause.
        super.onDestroy();
    }

    /**
     * Writes each stored int into its field as decimal text, for example 5 becomes "5" and -2
     * becomes "-2". It replaces any text the user has typed and not yet stored. Called from
     * onCreate and after a confirmed reset. It covers the twenty-six EditTexts only, not cBVibra.
     */
    public void setDefaultErtekek() {
        feketeSarga.setText(Integer.toString(MainActivity.feketeSargaTarolt));
        feketePiros.setText(Integer.toString(MainActivity.feketePirosTarolt));
        nullaSarga.setText(Integer.toString(MainActivity.nullaSargaTarolt));
        nullaPiros.setText(Integer.toString(MainActivity.nullaPirosTarolt));
        pirosSarga.setText(Integer.toString(MainActivity.pirosSargaTarolt));
        pirosPiros.setText(Integer.toString(MainActivity.pirosPirosTarolt));
        parosSarga.setText(Integer.toString(MainActivity.parosSargaTarolt));
        parosPiros.setText(Integer.toString(MainActivity.parosPirosTarolt));
        paratlanSarga.setText(Integer.toString(MainActivity.paratlanSargaTarolt));
        paratlanPiros.setText(Integer.toString(MainActivity.paratlanPirosTarolt));

        i118Sarga.setText(Integer.toString(MainActivity.i118SargaTarolt));
        i118Piros.setText(Integer.toString(MainActivity.i118PirosTarolt));
        i1936Sarga.setText(Integer.toString(MainActivity.i1936SargaTarolt));
        i1936Piros.setText(Integer.toString(MainActivity.i1936PirosTarolt));
        i1st12Sarga.setText(Integer.toString(MainActivity.i1st12SargaTarolt));
        i1st12Piros.setText(Integer.toString(MainActivity.i1st12PirosTarolt));
        i2nd12Sarga.setText(Integer.toString(MainActivity.i2nd12SargaTarolt));
        i2nd12Piros.setText(Integer.toString(MainActivity.i2nd12PirosTarolt));
        i3rd12Sarga.setText(Integer.toString(MainActivity.i3rd12SargaTarolt));
        i3rd12Piros.setText(Integer.toString(MainActivity.i3rd12PirosTarolt));
        iCol1Sarga.setText(Integer.toString(MainActivity.iCol1SargaTarolt));
        iCol1Piros.setText(Integer.toString(MainActivity.iCol1PirosTarolt));
        iCol2Sarga.setText(Integer.toString(MainActivity.iCol2SargaTarolt));
        iCol2Piros.setText(Integer.toString(MainActivity.iCol2PirosTarolt));
        iCol3Sarga.setText(Integer.toString(MainActivity.iCol3SargaTarolt));
        iCol3Piros.setText(Integer.toString(MainActivity.iCol3PirosTarolt));
    }

    void settingsTorlesMindet() {
        // Built with this activity as its context, so the dialog belongs to this screen's window.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setTitle(getString(R.string.szov10));
        alertDialog.setMessage(getString(R.string.szov11));
        // A back press or a touch outside the dialog dismisses it with no change, just like the
        // do-nothing button.
        alertDialog.setCancelable(true);

        // This is the positive slot, but it carries the "no" text. Its empty listener means that
        // choosing it only closes the dialog, which happens automatically.
        alertDialog.setPositiveButton(getString(R.string.no), (dialog, which) -> {
        });

        // The negative slot carries the "yes" text, and this is the only path that performs the
        // reset.
        alertDialog.setNegativeButton(getString(R.string.yes), (dialog, which) -> {
            // Uses the application context, so the toast does not hold a reference to this
            // activity.
            Toast.makeText(getApplication(), "Reset", Toast.LENGTH_SHORT).show();
            MainActivity.limitUser = MainActivity.limitDefault; // visszaállítja a max. limit-et
            // resetSettings must run before setDefaultErtekek, because the reload reads the stored
            // values. In the other order, the fields would show the values from before the reset.
            MainActivity.resetSettings();
            setDefaultErtekek();
        });
        // The builder only collects options. create() makes the dialog and show() puts it on
        // screen without blocking, so the method returns before the user chooses.
        AlertDialog alertDlg = alertDialog.create();
        alertDlg.show();
    }

    /**
     * Parses the text of a field as an int and returns alapertek whenever parsing fails. For
     * example, "" with alapertek 1 gives 1, "12" gives 12, and "abc" with alapertek 0 gives 0. The
     * raw text is logged along with the error. The fekete Sarga cases and the bulk copies in
     * onPause and onDestroy use this helper; every other case inlines the same try/catch.
     */
    int convertLabelToSzam(TextView text, int alapertek) {
        // Integer.parseInt accepts an optional sign followed by digits only. Spaces, decimals or
        // values beyond the int range go to the catch block. For example, " 5" and "2.0" both fail
        // and return alapertek.
        try {
            return Integer.parseInt(text.getText().toString());
        } catch (Exception e) {
            // Logs the raw text next to the exception message so the failing input can be seen in
            // the log.
            Log.d(LOG_TAG, "*** LOG: Exception " + e.getMessage() + " " + text.getText().toString());
            return alapertek;
        }
    }

    /**
     * Each case parses its own field, computes the new value, writes the text back and stores the
     * value in the matching MainActivity static straight away. Minus cases never go below 1 on
     * their own: a value of 1 or less is written back unchanged. Plus cases add 1 with no upper
     * limit. An id with no case falls out of the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Goes through the helper with a fallback of 1, so this is the only Minus case that
            // logs a parse failure. Worked values: "5" gives "4", "1" stays "1", "0" stays "0",
            // "-3" stays "-3", and "" or "x" gives "1".
            case R.id.btFeketeMinusSarga:
                szam = convertLabelToSzam(feketeSarga, 1);
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    feketeSarga.setText(seg);
                } else {
                    feketeSarga.setText(Integer.toString(szam));
                }
                // This re-parse cannot fail, because the field was set from an int on either
                // branch just above. It stores exactly the number that is shown.
                MainActivity.feketeSargaTarolt = Integer.parseInt(feketeSarga.getText().toString());
                break;
            // The Piros Minus cases fall back to 0 instead of 1, so an empty or non-numeric field
            // becomes "0" and is stored as 0. For example, "x" gives "0" here, whereas the Sarga
            // Minus cases turn it into "1".
            case R.id.btFeketeMinusPiros:
                try {
                    szam = Integer.parseInt(feketePiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    feketePiros.setText(seg);
                } else {
                    feketePiros.setText(Integer.toString(szam));
                }
                MainActivity.feketePirosTarolt = Integer.parseInt(feketePiros.getText().toString());
                break;
            // The fallback of 0 plus the increment means an empty or unreadable field becomes "1".
            // For example, "7" gives "8", and "" gives "1".
            case R.id.btFeketePlusSarga:
                szam = convertLabelToSzam(feketeSarga, 0);
                seg = Integer.toString(szam + 1);
                feketeSarga.setText(seg);
                // Stores szam + 1 directly instead of re-reading the field. It is the same number
                // that was just written as seg.
                MainActivity.feketeSargaTarolt = szam + 1;
                break;
            // Same result as the Sarga Plus case above, but the try/catch is inlined, so a parse
            // failure is not logged.
            case R.id.btFeketePlusPiros:
                try {
                    szam = Integer.parseInt(feketePiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                feketePiros.setText(seg);
                MainActivity.feketePirosTarolt = szam + 1;
                break;

            // From here on every case inlines its parse and logs nothing on failure. Sarga Minus
            // keeps the fallback of 1: for example, "" becomes "1" and "3" becomes "2", and the
            // result is stored in nullaSargaTarolt.
            case R.id.btNullaMinusSarga:
                try {
                    szam = Integer.parseInt(nullaSarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    nullaSarga.setText(seg);
                } else {
                    nullaSarga.setText(Integer.toString(szam));
                }
                MainActivity.nullaSargaTarolt = Integer.parseInt(nullaSarga.getText().toString());
                break;
            // Minus with a fallback of 0, stored in nullaPirosTarolt. For example, "2" becomes "1"
            // and "1" stays "1".
            case R.id.btNullaMinusPiros:
                try {
                    szam = Integer.parseInt(nullaPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    nullaPiros.setText(seg);
                } else {
                    nullaPiros.setText(Integer.toString(szam));
                }
                MainActivity.nullaPirosTarolt = Integer.parseInt(nullaPiros.getText().toString());
                break;
            // Plus cases do not re-parse: the stored value is computed from szam. "0" becomes "1",
            // stored 1.
            case R.id.btNullaPlusSarga:
                try {
                    szam = Integer.parseInt(nullaSarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                nullaSarga.setText(seg);
                MainActivity.nullaSargaTarolt = szam + 1;
                break;
            // Same increment for the Piros value of nulla. For example, "9" becomes "10" and is
            // stored as 10.
            case R.id.btNullaPlusPiros:
                try {
                    szam = Integer.parseInt(nullaPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                nullaPiros.setText(seg);
                MainActivity.nullaPirosTarolt = szam + 1;
                break;

            // The piros area follows the same four rules: Sarga Minus falls back to 1, Piros Minus
            // and both Plus cases fall back to 0. The values go to pirosSargaTarolt and
            // pirosPirosTarolt. For example, Minus on "10" gives "9".
            case R.id.btPirosMinusSarga:
                try {
                    szam = Integer.parseInt(pirosSarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    pirosSarga.setText(seg);
                } else {
                    pirosSarga.setText(Integer.toString(szam));
                }
                MainActivity.pirosSargaTarolt = Integer.parseInt(pirosSarga.getText().toString());
                break;
            case R.id.btPirosMinusPiros:
                try {
                    szam = Integer.parseInt(pirosPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    pirosPiros.setText(seg);
                } else {
                    pirosPiros.setText(Integer.toString(szam));
                }
                MainActivity.pirosPirosTarolt = Integer.parseInt(pirosPiros.getText().toString());
                break;
            // Plus on "-1" gives "0". Negative numbers typed by hand can be stepped up through
            // zero, because only the Minus cases have the greater-than-1 check.
            case R.id.btPirosPlusSarga:
                try {
                    szam = Integer.parseInt(pirosSarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                pirosSarga.setText(seg);
                MainActivity.pirosSargaTarolt = szam + 1;
                break;
            case R.id.btPirosPlusPiros:
                try {
                    szam = Integer.parseInt(pirosPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                pirosPiros.setText(seg);
                MainActivity.pirosPirosTarolt = szam + 1;
                break;

            // The paros area, stored in parosSargaTarolt and parosPirosTarolt. For example, Minus
            // on "2" gives "1", and a second Minus leaves "1", because only values above 1 are
            // decremented.
            case R.id.btParosMinusSarga:
                try {
                    szam = Integer.parseInt(parosSarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    parosSarga.setText(seg);
                } else {
                    parosSarga.setText(Integer.toString(szam));
                }
                MainActivity.parosSargaTarolt = Integer.parseInt(parosSarga.getText().toString());
                break;
            case R.id.btParosMinusPiros:
                try {
                    szam = Integer.parseInt(parosPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    parosPiros.setText(seg);
                } else {
                    parosPiros.setText(Integer.toString(szam));
                }
                MainActivity.parosPirosTarolt = Integer.parseInt(parosPiros.getText().toString());
                break;
            case R.id.btParosPlusSarga:
                try {
                    szam = Integer.parseInt(parosSarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                parosSarga.setText(seg);
                MainActivity.parosSargaTarolt = szam + 1;
                break;
            case R.id.btParosPlusPiros:
                try {
                    szam = Integer.parseInt(parosPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                parosPiros.setText(seg);
                MainActivity.parosPirosTarolt = szam + 1;
                break;

            // The paratlan area, stored in paratlanSargaTarolt and paratlanPirosTarolt. For
            // example, Minus Sarga on "abc" rewrites the field as "1" and stores 1.
            case R.id.btParatlanMinusSarga:
                try {
                    szam = Integer.parseInt(paratlanSarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    paratlanSarga.setText(seg);
                } else {
                    paratlanSarga.setText(Integer.toString(szam));
                }
                MainActivity.paratlanSargaTarolt = Integer.parseInt(paratlanSarga.getText().toString());
                break;
            case R.id.btParatlanMinusPiros:
                try {
                    szam = Integer.parseInt(paratlanPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    paratlanPiros.setText(seg);
                } else {
                    paratlanPiros.setText(Integer.toString(szam));
                }
                MainActivity.paratlanPirosTarolt = Integer.parseInt(paratlanPiros.getText().toString());
                break;
            case R.id.btParatlanPlusSarga:
                try {
                    szam = Integer.parseInt(paratlanSarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                paratlanSarga.setText(seg);
                MainActivity.paratlanSargaTarolt = szam + 1;
                break;
            // Plus Piros on "abc" falls back to 0 and produces "1", so any unreadable field
            // becomes a valid number after a single press.
            case R.id.btParatlanPlusPiros:
                try {
                    szam = Integer.parseInt(paratlanPiros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                paratlanPiros.setText(seg);
                MainActivity.paratlanPirosTarolt = szam + 1;
                break;
                
            // The 118 area writes to i118SargaTarolt and i118PirosTarolt, with the same fallbacks.
            // For example, Minus Piros on "" gives "0", and Minus Sarga on "" gives "1".
            case R.id.bt118MinusSarga:
                try {
                    szam = Integer.parseInt(i118Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i118Sarga.setText(seg);
                } else {
                    i118Sarga.setText(Integer.toString(szam));
                }
                MainActivity.i118SargaTarolt = Integer.parseInt(i118Sarga.getText().toString());
                break;
            case R.id.bt118MinusPiros:
                try {
                    szam = Integer.parseInt(i118Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i118Piros.setText(seg);
                } else {
                    i118Piros.setText(Integer.toString(szam));
                }
                MainActivity.i118PirosTarolt = Integer.parseInt(i118Piros.getText().toString());
                break;
            case R.id.bt118PlusSarga:
                try {
                    szam = Integer.parseInt(i118Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i118Sarga.setText(seg);
                MainActivity.i118SargaTarolt = szam + 1;
                break;
            case R.id.bt118PlusPiros:
                try {
                    szam = Integer.parseInt(i118Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i118Piros.setText(seg);
                MainActivity.i118PirosTarolt = szam + 1;
                break;

            // The 1936 area, stored in i1936SargaTarolt and i1936PirosTarolt. For example, Plus on
            // "99" gives "100".
            case R.id.bt1936MinusSarga:
                try {
                    szam = Integer.parseInt(i1936Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i1936Sarga.setText(seg);
                } else {
                    i1936Sarga.setText(Integer.toString(szam));
                }
                MainActivity.i1936SargaTarolt = Integer.parseInt(i1936Sarga.getText().toString());
                break;
            case R.id.bt1936MinusPiros:
                try {
                    szam = Integer.parseInt(i1936Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i1936Piros.setText(seg);
                } else {
                    i1936Piros.setText(Integer.toString(szam));
                }
                MainActivity.i1936PirosTarolt = Integer.parseInt(i1936Piros.getText().toString());
                break;
            case R.id.bt1936PlusSarga:
                try {
                    szam = Integer.parseInt(i1936Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i1936Sarga.setText(seg);
                MainActivity.i1936SargaTarolt = szam + 1;
                break;
            case R.id.bt1936PlusPiros:
                try {
                    szam = Integer.parseInt(i1936Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i1936Piros.setText(seg);
                MainActivity.i1936PirosTarolt = szam + 1;
                break;

            // The 1st12 area, stored in i1st12SargaTarolt and i1st12PirosTarolt. For example,
            // Minus Sarga on "4" gives "3".
            case R.id.bt1st12MinusSarga:
                try {
                    szam = Integer.parseInt(i1st12Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i1st12Sarga.setText(seg);
                } else {
                    i1st12Sarga.setText(Integer.toString(szam));
                }
                MainActivity.i1st12SargaTarolt = Integer.parseInt(i1st12Sarga.getText().toString());
                break;
            case R.id.bt1st12MinusPiros:
                try {
                    szam = Integer.parseInt(i1st12Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i1st12Piros.setText(seg);
                } else {
                    i1st12Piros.setText(Integer.toString(szam));
                }
                MainActivity.i1st12PirosTarolt = Integer.parseInt(i1st12Piros.getText().toString());
                break;
            case R.id.bt1st12PlusSarga:
                try {
                    szam = Integer.parseInt(i1st12Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i1st12Sarga.setText(seg);
                MainActivity.i1st12SargaTarolt = szam + 1;
                break;
            case R.id.bt1st12PlusPiros:
                try {
                    szam = Integer.parseInt(i1st12Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i1st12Piros.setText(seg);
                MainActivity.i1st12PirosTarolt = szam + 1;
                break;

            // The 2nd12 area, stored in i2nd12SargaTarolt and i2nd12PirosTarolt. For example,
            // Minus Piros on "0" leaves "0", because the value is not above 1.
            case R.id.bt2nd12MinusSarga:
                try {
                    szam = Integer.parseInt(i2nd12Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i2nd12Sarga.setText(seg);
                } else {
                    i2nd12Sarga.setText(Integer.toString(szam));
                }
                MainActivity.i2nd12SargaTarolt = Integer.parseInt(i2nd12Sarga.getText().toString());
                break;
            case R.id.bt2nd12MinusPiros:
                try {
                    szam = Integer.parseInt(i2nd12Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i2nd12Piros.setText(seg);
                } else {
                    i2nd12Piros.setText(Integer.toString(szam));
                }
                MainActivity.i2nd12PirosTarolt = Integer.parseInt(i2nd12Piros.getText().toString());
                break;
            case R.id.bt2nd12PlusSarga:
                try {
                    szam = Integer.parseInt(i2nd12Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i2nd12Sarga.setText(seg);
                MainActivity.i2nd12SargaTarolt = szam + 1;
                break;
            case R.id.bt2nd12PlusPiros:
                try {
                    szam = Integer.parseInt(i2nd12Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i2nd12Piros.setText(seg);
                MainActivity.i2nd12PirosTarolt = szam + 1;
                break;

            // The 3rd12 area, stored in i3rd12SargaTarolt and i3rd12PirosTarolt. For example, Plus
            // Sarga on "" gives "1".
            case R.id.bt3rd12MinusSarga:
                try {
                    szam = Integer.parseInt(i3rd12Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i3rd12Sarga.setText(seg);
                } else {
                    i3rd12Sarga.setText(Integer.toString(szam));
                }
                MainActivity.i3rd12SargaTarolt = Integer.parseInt(i3rd12Sarga.getText().toString());
                break;
            case R.id.bt3rd12MinusPiros:
                try {
                    szam = Integer.parseInt(i3rd12Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    i3rd12Piros.setText(seg);
                } else {
                    i3rd12Piros.setText(Integer.toString(szam));
                }
                MainActivity.i3rd12PirosTarolt = Integer.parseInt(i3rd12Piros.getText().toString());
                break;
            case R.id.bt3rd12PlusSarga:
                try {
                    szam = Integer.parseInt(i3rd12Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i3rd12Sarga.setText(seg);
                MainActivity.i3rd12SargaTarolt = szam + 1;
                break;
            case R.id.bt3rd12PlusPiros:
                try {
                    szam = Integer.parseInt(i3rd12Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                i3rd12Piros.setText(seg);
                MainActivity.i3rd12PirosTarolt = szam + 1;
                break;

            // The first of the three Col areas, stored in iCol1SargaTarolt and iCol1PirosTarolt.
            // For example, Minus on "6" gives "5".
            case R.id.btCol1MinusSarga:
                try {
                    szam = Integer.parseInt(iCol1Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    iCol1Sarga.setText(seg);
                } else {
                    iCol1Sarga.setText(Integer.toString(szam));
                }
                MainActivity.iCol1SargaTarolt = Integer.parseInt(iCol1Sarga.getText().toString());
                break;
            case R.id.btCol1MinusPiros:
                try {
                    szam = Integer.parseInt(iCol1Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    iCol1Piros.setText(seg);
                } else {
                    iCol1Piros.setText(Integer.toString(szam));
                }
                MainActivity.iCol1PirosTarolt = Integer.parseInt(iCol1Piros.getText().toString());
                break;
            case R.id.btCol1PlusSarga:
                try {
                    szam = Integer.parseInt(iCol1Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                iCol1Sarga.setText(seg);
                MainActivity.iCol1SargaTarolt = szam + 1;
                break;
            case R.id.btCol1PlusPiros:
                try {
                    szam = Integer.parseInt(iCol1Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                iCol1Piros.setText(seg);
                MainActivity.iCol1PirosTarolt = szam + 1;
                break;

            // The Col2 area, stored in iCol2SargaTarolt and iCol2PirosTarolt, with the same
            // fallbacks of 1 for Sarga Minus and 0 elsewhere.
            case R.id.btCol2MinusSarga:
                try {
                    szam = Integer.parseInt(iCol2Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    iCol2Sarga.setText(seg);
                } else {
                    iCol2Sarga.setText(Integer.toString(szam));
                }
                MainActivity.iCol2SargaTarolt = Integer.parseInt(iCol2Sarga.getText().toString());
                break;
            case R.id.btCol2MinusPiros:
                try {
                    szam = Integer.parseInt(iCol2Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    iCol2Piros.setText(seg);
                } else {
                    iCol2Piros.setText(Integer.toString(szam));
                }
                MainActivity.iCol2PirosTarolt = Integer.parseInt(iCol2Piros.getText().toString());
                break;
            case R.id.btCol2PlusSarga:
                try {
                    szam = Integer.parseInt(iCol2Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                iCol2Sarga.setText(seg);
                MainActivity.iCol2SargaTarolt = szam + 1;
                break;
            case R.id.btCol2PlusPiros:
                try {
                    szam = Integer.parseInt(iCol2Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                iCol2Piros.setText(seg);
                MainActivity.iCol2PirosTarolt = szam + 1;
                break;

            // The Col3 area, stored in iCol3SargaTarolt and iCol3PirosTarolt. For example, Minus
            // Sarga on "-4" stays "-4", and the stored value is -4.
            case R.id.btCol3MinusSarga:
                try {
                    szam = Integer.parseInt(iCol3Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 1;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    iCol3Sarga.setText(seg);
                } else {
                    iCol3Sarga.setText(Integer.toString(szam));
                }
                MainActivity.iCol3SargaTarolt = Integer.parseInt(iCol3Sarga.getText().toString());
                break;
            case R.id.btCol3MinusPiros:
                try {
                    szam = Integer.parseInt(iCol3Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                if (szam > 1) {
                    seg = Integer.toString(szam - 1);
                    iCol3Piros.setText(seg);
                } else {
                    iCol3Piros.setText(Integer.toString(szam));
                }
                MainActivity.iCol3PirosTarolt = Integer.parseInt(iCol3Piros.getText().toString());
                break;
            case R.id.btCol3PlusSarga:
                try {
                    szam = Integer.parseInt(iCol3Sarga.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                iCol3Sarga.setText(seg);
                MainActivity.iCol3SargaTarolt = szam + 1;
                break;
            // The last case. Any id not listed above, such as one for a button added to the layout
            // without a case here, ends the switch without changing anything.
            case R.id.btCol3PlusPiros:
                try {
                    szam = Integer.parseInt(iCol3Piros.getText().toString());
                } catch (Exception e) {
                    szam = 0;
                }
                seg = Integer.toString(szam + 1);
                iCol3Piros.setText(seg);
                MainActivity.iCol3PirosTarolt = szam + 1;
                break;
        }
    }

    /**
     * Resumes the ad view that onPause paused. If the view is hidden, or was never found, nothing
     * else happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView!=null){
            adView.resume();
        }
    }

    /**
     * Pauses the ad before the fields are read. Neither step depends on the other, so this order
     * only mirrors onDestroy.
     */
    @Override
    public void onPause() {
        if (adView!=null){
            adView.pause();
        }
        // Same bulk copy as in onDestroy, with the same keep-the-previous-value rule for a field
        // that does not parse. onPause runs whenever the screen is left, including before
        // onDestroy on finish, so typed values normally reach MainActivity here first.
        try {
            MainActivity.feketeSargaTarolt = convertLabelToSzam(feketeSarga, MainActivity.feketeSargaTarolt);
            MainActivity.feketePirosTarolt = convertLabelToSzam(feketePiros, MainActivity.feketePirosTarolt);
            MainActivity.nullaSargaTarolt = convertLabelToSzam(nullaSarga, MainActivity.nullaSargaTarolt);
            MainActivity.nullaPirosTarolt = convertLabelToSzam(nullaPiros, MainActivity.nullaPirosTarolt);
            MainActivity.pirosSargaTarolt = convertLabelToSzam(pirosSarga, MainActivity.pirosSargaTarolt);
            MainActivity.pirosPirosTarolt = convertLabelToSzam(pirosPiros, MainActivity.pirosPirosTarolt);
            MainActivity.parosSargaTarolt = convertLabelToSzam(parosSarga, MainActivity.parosSargaTarolt);
            MainActivity.parosPirosTarolt = convertLabelToSzam(parosPiros, MainActivity.parosPirosTarolt);
            MainActivity.paratlanSargaTarolt = convertLabelToSzam(paratlanSarga, MainActivity.paratlanSargaTarolt);
            MainActivity.paratlanPirosTarolt = convertLabelToSzam(paratlanPiros, MainActivity.paratlanPirosTarolt);

            MainActivity.i118SargaTarolt = convertLabelToSzam(i118Sarga, MainActivity.i118SargaTarolt);
            MainActivity.i118PirosTarolt = convertLabelToSzam(i118Piros, MainActivity.i118PirosTarolt);
            MainActivity.i1936SargaTarolt = convertLabelToSzam(i1936Sarga, MainActivity.i1936SargaTarolt);
            MainActivity.i1936PirosTarolt = convertLabelToSzam(i1936Piros, MainActivity.i1936PirosTarolt);
            MainActivity.i1st12SargaTarolt = convertLabelToSzam(i1st12Sarga, MainActivity.i1st12SargaTarolt);
            MainActivity.i1st12PirosTarolt = convertLabelToSzam(i1st12Piros, MainActivity.i1st12PirosTarolt);
            MainActivity.i2nd12SargaTarolt = convertLabelToSzam(i2nd12Sarga, MainActivity.i2nd12SargaTarolt);
            MainActivity.i2nd12PirosTarolt = convertLabelToSzam(i2nd12Piros, MainActivity.i2nd12PirosTarolt);
            MainActivity.i3rd12SargaTarolt = convertLabelToSzam(i3rd12Sarga, MainActivity.i3rd12SargaTarolt);
            MainActivity.i3rd12PirosTarolt = convertLabelToSzam(i3rd12Piros, MainActivity.i3rd12PirosTarolt);
            MainActivity.iCol1SargaTarolt = convertLabelToSzam(iCol1Sarga, MainActivity.iCol1SargaTarolt);
            MainActivity.iCol1PirosTarolt = convertLabelToSzam(iCol1Piros, MainActivity.iCol1PirosTarolt);
            MainActivity.iCol2SargaTarolt = convertLabelToSzam(iCol2Sarga, MainActivity.iCol2SargaTarolt);
            MainActivity.iCol2PirosTarolt = convertLabelToSzam(iCol2Piros, MainActivity.iCol2PirosTarolt);
            MainActivity.iCol3SargaTarolt = convertLabelToSzam(iCol3Sarga, MainActivity.iCol3SargaTarolt);
            MainActivity.iCol3PirosTarolt = convertLabelToSzam(iCol3Piros, MainActivity.iCol3PirosTarolt);
            // The only regular place where the checkbox is stored, apart from onDestroy. A change
            // made after the last pause is stored when the activity is next paused or destroyed.
            MainActivity.cBVibraTarolt = cBVibra.isChecked();
        }catch(Exception e){
            Log.d(LOG_TAG,"*** LOG: Exception " + e.getMessage());
        }
        // Called after the copy, so the stored values are up to date by the time the system
        // completes the pause.
        super.onPause();
    }
}
