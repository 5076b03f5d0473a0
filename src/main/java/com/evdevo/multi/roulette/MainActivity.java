/*
 * Keeps the shared roulette state and runs the screen that records draws. A static initializer
 * builds the rulett table and loads the default thresholds. The thresholds, the vibration flag and
 * the list limit are static, so SettingActivity can change them and this screen shows the change
 * on its next onResume. Each accepted entry goes to the front of the drawn list inside a
 * DataRouletteTabla, and the list is cut to limitUser. frissit then recounts the runs, rebuilds
 * the suggestions and repaints every view from the result.
 */
package com.evdevo.multi.roulette;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main screen: takes each drawn number, shows the drawn list, the 13 counters coloured by their
 * Sarga (yellow) and Piros (red) thresholds, and the suggested numbers. Holds the settings that
 * SettingActivity edits and the rulett table that DataRouletteTabla reads.
 */
public class MainActivity extends Activity {
    // false: free build, the settings screen shows the banner
    static boolean APP_PRO_VERSION = false;
    static boolean APP_TESZT_REKLAM = false;
    /**
     * When true, addSzam vibrates for 300 ms whenever an accepted entry leaves at least one
     * suggested number.
     */
    static boolean cBVibraTarolt = true;
    // a kihuzott szamok listajanak legnagyobb hossza
    static int limitDefault = 100;
    /**
     * addSzam trims the drawn list to this length. resetSettings leaves it alone.
     */
    static int limitUser = limitDefault;

    /**
     * Each category has a Sarga (yellow) and a Piros (red) run threshold; frissit and
     * createJavasoltSzamok read them whenever they run.
     */
    static int feketeSargaTarolt, feketePirosTarolt, nullaSargaTarolt, nullaPirosTarolt;
    static int pirosSargaTarolt, pirosPirosTarolt, parosSargaTarolt, parosPirosTarolt;
    static int paratlanSargaTarolt, paratlanPirosTarolt, i118SargaTarolt, i118PirosTarolt;
    static int i1936SargaTarolt, i1936PirosTarolt, i1st12SargaTarolt, i1st12PirosTarolt;
    static int i2nd12SargaTarolt, i2nd12PirosTarolt, i3rd12SargaTarolt, i3rd12PirosTarolt;
    static int iCol1SargaTarolt, iCol1PirosTarolt, iCol2SargaTarolt, iCol2PirosTarolt;
    static int iCol3SargaTarolt, iCol3PirosTarolt;

    /** szamonkent: szam, szin, paritas, fel, tucat, oszlop; a 0 sora csupa "0" */
    static String[][] rulett = new String[37][];

    static {
        // This runs before any screen is created, so every threshold already holds its default
        // when first read.
        resetSettings();
        List<Integer> piros = Arrays.asList(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
        rulett[0] = new String[]{"0", "0", "0", "0", "0", "0"};
        for (int i = 1; i < 37; i++) {
            rulett[i] = new String[]{Integer.toString(i), piros.contains(i) ? "Red" : "Black",
                    i % 2 == 0 ? "Even" : "Odd", i <= 18 ? "1-18" : "19-36",
                    ((i - 1) / 12 + 1) + "st12", "Col" + ((i - 1) % 3 + 1)};
        }
    }

    /** az alapertelmezett kuszobok */
    static void resetSettings() {
        // Defaults are 5/8 for the even-money groups, 3/5 for dozens and columns, and 40/60 for
        // zero.
        feketeSargaTarolt = 5; feketePirosTarolt = 8; nullaSargaTarolt = 40; nullaPirosTarolt = 60;
        pirosSargaTarolt = 5; pirosPirosTarolt = 8; parosSargaTarolt = 5; parosPirosTarolt = 8;
        paratlanSargaTarolt = 5; paratlanPirosTarolt = 8; i118SargaTarolt = 5; i118PirosTarolt = 8;
        i1936SargaTarolt = 5; i1936PirosTarolt = 8; i1st12SargaTarolt = 3; i1st12PirosTarolt = 5;
        i2nd12SargaTarolt = 3; i2nd12PirosTarolt = 5; i3rd12SargaTarolt = 3; i3rd12PirosTarolt = 5;
        iCol1SargaTarolt = 3; iCol1PirosTarolt = 5; iCol2SargaTarolt = 3; iCol2PirosTarolt = 5;
        iCol3SargaTarolt = 3; iCol3PirosTarolt = 5;
    }

    /**
     * This order fixes the counter rows in llSzamlalok and must match the count, sarga and piros
     * arrays in frissit; child 2 is Red.
     */
    private static final int[] NEVEK = {R.string.fekete, R.string.nulla, R.string.piros, R.string.paros,
            R.string.paratlan, R.string.i118, R.string.i1936, R.string.i1st12, R.string.i2nd12,
            R.string.i3rd12, R.string.iCol1, R.string.iCol2, R.string.iCol3};

    /**
     * Starts empty. addSzam edits its kihuzottSzamok list in place, so the draws live only as long
     * as this activity instance.
     */
    private final DataRouletteTabla tabla = new DataRouletteTabla("Rulett", new ArrayList<Integer>());
    private final TextView[] szamlalok = new TextView[NEVEK.length];
    private EditText etSzam;
    private TextView tvKihuzott, tvJavasolt, tvMetszet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        etSzam = (EditText) findViewById(R.id.etSzam);
        tvKihuzott = (TextView) findViewById(R.id.tvKihuzott);
        tvJavasolt = (TextView) findViewById(R.id.tvJavasolt);
        tvMetszet = (TextView) findViewById(R.id.tvMetszet);
        LinearLayout llSzamlalok = (LinearLayout) findViewById(R.id.llSzamlalok);
        // The counter rows are built in code, one per NEVEK entry, so the layout needs only the
        // empty container.
        for (int i = 0; i < szamlalok.length; i++) {
            szamlalok[i] = new TextView(this);
            llSzamlalok.addView(szamlalok[i]);
        }
        findViewById(R.id.btAdd).setOnClickListener(v -> addSzam());
        findViewById(R.id.btSettings).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }

    @Override
    protected void onResume() {
        // onResume also follows onCreate, so this call fills the screen on first start as well as
        // after the settings screen closes.
        super.onResume();
        // a beallitasok kepernyon valtozott kuszobok itt latszanak
        frissit();
    }

    /** 0..36, a 37 a 00; mas szam vagy ures mezo nem kerul a listaba */
    void addSzam() {
        int szam;
        try {
            // An empty field or any non-numeric text throws, and the catch maps it to -1 so that
            // the range check below rejects it.
            szam = Integer.parseInt(etSzam.getText().toString().trim());
        } catch (NumberFormatException e) {
            szam = -1;
        }
        if (szam < 0 || szam > 37) {
            // On rejection the typed text stays in the field and the list is left unchanged.
            Toast.makeText(this, R.string.hibas_szam, Toast.LENGTH_SHORT).show();
            return;
        }
        etSzam.setText("");
        // The newest draw goes to index 0; the run counters read the list from this end.
        tabla.kihuzottSzamok.add(0, szam);
        while (tabla.kihuzottSzamok.size() > limitUser) tabla.kihuzottSzamok.remove(tabla.kihuzottSzamok.size() - 1);
        // JavasoltSzamok is rebuilt inside frissit, so the vibration check must come after it.
        frissit();
        if (cBVibraTarolt && !tabla.JavasoltSzamok.isEmpty())
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
    }

    private void frissit() {
        // The counts must be fresh before createJavasoltSzamok runs, since the suggestions come
        // from them.
        tabla.countMinden();
        tabla.createJavasoltSzamok();
        int[] count = {tabla.countFekete, tabla.countZero, tabla.countPiros, tabla.countParos, tabla.countParatlan,
                tabla.count118, tabla.count1936, tabla.count1st12, tabla.count2nd12, tabla.count3rd12,
                tabla.countCol1, tabla.countCol2, tabla.countCol3};
        int[] sarga = {feketeSargaTarolt, nullaSargaTarolt, pirosSargaTarolt, parosSargaTarolt, paratlanSargaTarolt,
                i118SargaTarolt, i1936SargaTarolt, i1st12SargaTarolt, i2nd12SargaTarolt, i3rd12SargaTarolt,
                iCol1SargaTarolt, iCol2SargaTarolt, iCol3SargaTarolt};
        int[] piros = {feketePirosTarolt, nullaPirosTarolt, pirosPirosTarolt, parosPirosTarolt, paratlanPirosTarolt,
                i118PirosTarolt, i1936PirosTarolt, i1st12PirosTarolt, i2nd12PirosTarolt, i3rd12PirosTarolt,
                iCol1PirosTarolt, iCol2PirosTarolt, iCol3PirosTarolt};
        for (int i = 0; i < count.length; i++) {
            szamlalok[i].setText(getString(NEVEK[i]) + ": " + count[i]);
            // ugyanaz a szabaly, mint a createJavasoltSzamok-ban: sarga a sarga kuszobtol, piros a piros kuszobtol
            boolean pirosAllapot = count[i] >= piros[i];
            boolean sargaAllapot = !pirosAllapot && count[i] >= sarga[i];
            szamlalok[i].setBackgroundColor(pirosAllapot ? Color.RED : sargaAllapot ? Color.YELLOW : Color.TRANSPARENT);
            // White text keeps the label readable on red.
            szamlalok[i].setTextColor(pirosAllapot ? Color.WHITE : Color.BLACK);
        }
        tvKihuzott.setText(tabla.toString());
        tvJavasolt.setText(tabla.toStringJavasoltSzamok());
        tvMetszet.setText(tabla.SzummaMetszet);
    }
}
