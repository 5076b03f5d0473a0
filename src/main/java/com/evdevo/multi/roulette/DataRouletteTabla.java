package com.evdevo.multi.roulette;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds one drawn-number list and derives from it streak counters and suggested numbers. Relies on
 * the static MainActivity.rulett table and the stored yellow and red thresholds.
 */
public class DataRouletteTabla {
    // a tabla neve, a konstruktor allitja be
    private String nev;

    // a kategoriakhoz tartozo szamok halmazai
    private List<Integer> nullaSum = new ArrayList<Integer>();
    private List<Integer> feketeSum = new ArrayList<Integer>();
    private List<Integer> pirosSum = new ArrayList<Integer>();
    private List<Integer> parosSum = new ArrayList<Integer>();
    private List<Integer> paratlanSum = new ArrayList<Integer>();
    private List<Integer> i118Sum = new ArrayList<Integer>();
    private List<Integer> i1936Sum = new ArrayList<Integer>();
    private List<Integer> i1st12Sum = new ArrayList<Integer>();
    private List<Integer> i2nd12Sum = new ArrayList<Integer>();
    private List<Integer> i3rd12Sum = new ArrayList<Integer>();
    private List<Integer> iCol1Sum = new ArrayList<Integer>();
    private List<Integer> iCol2Sum = new ArrayList<Integer>();
    private List<Integer> iCol3Sum = new ArrayList<Integer>();

    // szamlalok, a countMinden() tolti fel oket
    public int count118, count1936, count1st12, count2nd12, count3rd12, countCol1, countCol2, countCol3;
    public int countFekete, countZero, countPiros, countParos, countParatlan;
    // a createJavasoltSzamok() altal javasolt szamok
    public List<Integer> JavasoltSzamok = new ArrayList<>();
    /**
     * Filled by copying the constructor argument, so later changes to the caller's list do not
     * show here. Index 0 is the start of every count.
     */
    public List<Integer> kihuzottSzamok = new ArrayList<Integer>();

    static final String LOG_TAG = "Debugger";
    private String aktSzamString = "";
    /**
     * Built by makeMetszet. It must be empty at the start of each createJavasoltSzamok call so that
     * the first qualifying category sets the starting numbers.
     */
    private Set<Integer> metszet = new HashSet<Integer>();
    /**
     * Shared scratch list. It can be reused between calls because makeMetszet copies the values into
     * metszet.
     */
    private List<Integer> tempList = new ArrayList<Integer>();

    /** a metszet halmaz rendezett szoveges alakja */
    public String SzummaMetszet = "";

    /** a kihuzott szamok atvetele es a kategoriak szamhalmazainak feltoltese */
    public DataRouletteTabla(String nev, List<Integer> kihuzott) {
        this.nev = nev;
        kihuzottSzamok.addAll(kihuzott);

        Collections.addAll(nullaSum, 0);
        /** ****** suportok kepzese in konstruktor START ****** */
        Collections.addAll(feketeSum, 2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35);
        Collections.addAll(pirosSum, 1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
        Collections.addAll(parosSum, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36);
        Collections.addAll(paratlanSum, 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35);
        Collections.addAll(i118Sum, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18);
        Collections.addAll(i1936Sum, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36);
        Collections.addAll(i1st12Sum, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        Collections.addAll(i2nd12Sum, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24);
        Collections.addAll(i3rd12Sum, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36);
        Collections.addAll(iCol1Sum, 1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34);
        Collections.addAll(iCol2Sum, 2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35);
        Collections.addAll(iCol3Sum, 3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36);
        /** ****** suportok kepzese in konstruktor END ****** */
    }

    /** setter és getter tábla nevéhez */

    public String getNev() {
        return nev;
    }

    public void setNev(String _nev) {
        nev = _nev;
    }

    @Override
    public String toString() {
        String tstring = "Nev: " + nev + " kihuzottSzamok DB:" + kihuzottSzamok.size() + " elemek=";
        for (int i = 0; i < kihuzottSzamok.size(); i++)
            tstring = tstring + kihuzottSzamok.get(i).toString() + ", ";
        return tstring;
    }

    public String toStringJavasoltSzamok() {
        String tstring = "Nev: " + nev + " JavasoltSzamok DB:" + JavasoltSzamok.size() + " elemek=";
        for (int i = 0; i < JavasoltSzamok.size(); i++)
            tstring = tstring + JavasoltSzamok.get(i).toString() + ", ";
        return tstring;
    }

    /** az elso nulla (vagy 37) elotti szamok darabszama */
    private int countNulla() {
        // Precondition: the list is not empty, because the do-while reads index 0 before checking
        // the size. countMinden guards this. If no 0 or 37 is found, the whole list size is
        // returned.
        int nval = 0;
        int listSize = kihuzottSzamok.size();
        int j = 0;

        do {
            aktSzamString = kihuzottSzamok.get(j).toString();
            if (aktSzamString.equals("37") || aktSzamString.equals("0")) break;
            nval++;
            j++;
        }

        while (j < listSize);
        return nval;
    }

    /** az adott kategoriaba eso szamok sorozatanak hossza, az elso mas kategoriaju szamig */
    private int countEgy(String findThis) {
        int val = 0;
        int listSize = kihuzottSzamok.size();
        int i = 0;
        // Set to false at the first number of another category, which ends the run.
        boolean sorozatTart = true;

        do {
            String szamString = kihuzottSzamok.get(i).toString();
            // 37 always ends the run, whatever category is asked.
            if (szamString.equals("37")) break;

            // Each value must be a valid row index of MainActivity.rulett, or the lookups below
            // fail.
            int aktSzam = Integer.parseInt(szamString);

            // a nulla nem szakitja meg a sorozatot, de nem is szamit bele
            if (findThis.equals("Red") || findThis.equals("Black")) {
                if (MainActivity.rulett[aktSzam][1].equals(findThis) || MainActivity.rulett[aktSzam][1].equals("0")) {
                    if (!MainActivity.rulett[aktSzam][1].equals("0")) val++;
                } else sorozatTart = false;
            }
            if (findThis.equals("Odd") || findThis.equals("Even")) {
                if (MainActivity.rulett[aktSzam][2].equals(findThis) || MainActivity.rulett[aktSzam][2].equals("0")) {
                    if (!MainActivity.rulett[aktSzam][2].equals("0")) {
                        val++;
                    }
                } else
                    sorozatTart = false;
            }

            if (findThis.equals("1-18") || findThis.equals("19-36")) {
                if (MainActivity.rulett[aktSzam][3].equals(findThis) || MainActivity.rulett[aktSzam][3].equals("0")) {
                    if (!MainActivity.rulett[aktSzam][3].equals("0"))
                        val++;
                } else
                    sorozatTart = false;
            }

            // These labels must match the values in column 4 of MainActivity.rulett exactly. A
            // label that matches no branch counts the whole list up to the first 37.
            if (findThis.equals("1st12") || findThis.equals("2st12") || findThis.equals("3st12")) {
                if (MainActivity.rulett[aktSzam][4].equals(findThis) || MainActivity.rulett[aktSzam][4].equals("0")) {
                    if (!MainActivity.rulett[aktSzam][4].equals("0"))
                        val++;
                } else
                    sorozatTart = false;
            }
            if (findThis.equals("Col1") || findThis.equals("Col2") || findThis.equals("Col3")) {
                if (MainActivity.rulett[aktSzam][5].equals(findThis) || MainActivity.rulett[aktSzam][5].equals("0")) {
                    if (!MainActivity.rulett[aktSzam][5].equals("0"))
                        val++;
                } else
                    sorozatTart = false;
            }

            // The same non-empty precondition as countNulla applies. Example for Red with 5, 0, 3,
            // 8: 5 counts, 0 is skipped, 3 counts and 8 ends the run, giving 2.
            i++;
        } while (i < listSize && sorozatTart);

        return val;
    }   // countEgy()


    /** metodus, amely megszamolja a single tabla elofordulasokat */
    public void countMinden () {
        // nullaz az osszes szamlalo
        countFekete = 0; countZero = 0; countPiros = 0; countParos = 0; countParatlan = 0; count118 = 0; count1936 = 0;
        count1st12 = 0; count2nd12 = 0; count3rd12 = 0; countCol1 = 0; countCol2 = 0; countCol3 = 0; aktSzamString = "";

        // Without this guard, the counters below would read index 0 of an empty list. The counters
        // stay 0 in that case.
        if (kihuzottSzamok.size() < 1)  // ha ures tomb, itt vege
            return;

        // Each count is independent, so the order of these calls does not matter.
        countFekete = countEgy("Black");
        countZero = countNulla();
        countPiros = countEgy("Red");
        countParos = countEgy("Even");
        countParatlan = countEgy("Odd");
        count118 = countEgy("1-18");
        count1936 = countEgy("19-36");
        count1st12 = countEgy("1st12");
        count2nd12 = countEgy("2st12");
        count3rd12 = countEgy("3st12");
        countCol1 = countEgy("Col1");
        countCol2 = countEgy("Col2");
        countCol3 = countEgy("Col3");

    }   // countMinden()

    /**
     * The first call after metszet is emptied copies suporter. Later calls keep only the common
     * numbers. An empty set counts as not yet filled, so a call after an empty intersection starts
     * over from suporter.
     */
    public void makeMetszet(List<Integer> suporter) {
        // ures halmaznal feltolti, kulonben metszetet kepez
        if (metszet.size() == 0) {
            metszet.addAll(suporter);
        } else {
            metszet.retainAll(suporter);
        }
    }   // makeMetszet()

    /**
     * a szamlalok es a tarolt kuszobok alapjan kepzi a metszet halmazt,
     * es abbol veletlenszeruen valaszt javasolt szamokat
     */
    public void createJavasoltSzamok() {
        int totalSupporter = 0;
        // Cleared first, so when the method returns early it leaves no suggestions.
        JavasoltSzamok.clear();

        /** allapotok: 0 = kuszob alatt, 1 = sarga, 2 = piros */
        // START =============================================================================
        int feketeState = countFekete >= MainActivity.feketeSargaTarolt && countFekete < MainActivity.feketePirosTarolt ? 1 :
                countFekete >= MainActivity.feketePirosTarolt ? 2 : 0;
        // Same rule for every category: 0 below yellow, 1 from yellow up to red, 2 at or above
        // red. Example: yellow 3, red 5 gives count 2 → 0, 4 → 1 and 6 → 2.
        int pirosState = countPiros >= MainActivity.pirosSargaTarolt && countPiros < MainActivity.pirosPirosTarolt ? 1 :
                countPiros >= MainActivity.pirosPirosTarolt ? 2 : 0;
        int nullaState = countZero >= MainActivity.nullaSargaTarolt && countZero < MainActivity.nullaPirosTarolt ? 1 :
                countZero >= MainActivity.nullaPirosTarolt ? 2 : 0;
        int parosState = countParos >= MainActivity.parosSargaTarolt && countParos < MainActivity.parosPirosTarolt ? 1 :
                countParos >= MainActivity.parosPirosTarolt ? 2 : 0;
        int paratlanState = countParatlan >= MainActivity.paratlanSargaTarolt && countParatlan < MainActivity.paratlanPirosTarolt ? 1 :
                countParatlan >= MainActivity.paratlanPirosTarolt ? 2 : 0;
        int i118State = count118 >= MainActivity.i118SargaTarolt && count118 < MainActivity.i118PirosTarolt ? 1 :
                count118 >= MainActivity.i118PirosTarolt ? 2 : 0;
        int i1936State = count1936 >= MainActivity.i1936SargaTarolt && count1936 < MainActivity.i1936PirosTarolt ? 1 :
                count1936 >= MainActivity.i1936PirosTarolt ? 2 : 0;
        int i1st12State = count1st12 >= MainActivity.i1st12SargaTarolt && count1st12 < MainActivity.i1st12PirosTarolt ? 1 :
                count1st12 >= MainActivity.i1st12PirosTarolt ? 2 : 0;
        int i2nd12State = count2nd12 >= MainActivity.i2nd12SargaTarolt && count2nd12 < MainActivity.i2nd12PirosTarolt ? 1 :
                count2nd12 >= MainActivity.i2nd12PirosTarolt ? 2 : 0;
        int i3rd12State = count3rd12 >= MainActivity.i3rd12SargaTarolt && count3rd12 < MainActivity.i3rd12PirosTarolt ? 1 :
                count3rd12 >= MainActivity.i3rd12PirosTarolt ? 2 : 0;
        int iCol1State = countCol1 >= MainActivity.iCol1SargaTarolt && countCol1 < MainActivity.iCol1PirosTarolt ? 1 :
                countCol1 >= MainActivity.iCol1PirosTarolt ? 2 : 0;
        int iCol2State = countCol2 >= MainActivity.iCol2SargaTarolt && countCol2 < MainActivity.iCol2PirosTarolt ? 1 :
                countCol2 >= MainActivity.iCol2PirosTarolt ? 2 : 0;
        int iCol3State = countCol3 >= MainActivity.iCol3SargaTarolt && countCol3 < MainActivity.iCol3PirosTarolt ? 1 :
                countCol3 >= MainActivity.iCol3PirosTarolt ? 2 : 0;
        // END =============================================================================

        /** a korábbi suport értékeket tartalmazó Union tömböt itt ürítem ki */
        try {
            // Must run before any makeMetszet call so that earlier results do not carry over.
            if (!metszet.isEmpty())
                metszet.clear();
        } catch (Exception e) {
            Log.d(LOG_TAG, "*** LOG generalashoz.clear() exception");
        }

        // ha egy kategoria egyik oldala sem jelez, a teljes kategoria kerul a metszetbe
        if (feketeState == 0 && pirosState == 0) {
            // Red plus black is 1–36, so this step only removes 0 from the set.
            tempList.clear();
            tempList.addAll(pirosSum);
            tempList.addAll(feketeSum);
            makeMetszet(tempList);
        }   // if
        if (paratlanState == 0 && parosState == 0) {
            tempList.clear();
            tempList.addAll(paratlanSum);
            tempList.addAll(parosSum);
            makeMetszet(tempList);
        }   // if
        if (i118State == 0 && i1936State == 0) {
            tempList.clear();
            tempList.addAll(i118Sum);
            tempList.addAll(i1936Sum);
            makeMetszet(tempList);
        }   // if
            if (i1st12State == 0 && i2nd12State == 0 && i3rd12State == 0){
                tempList.clear();
                tempList.addAll(i1st12Sum);
                tempList.addAll(i2nd12Sum);
                tempList.addAll(i3rd12Sum);
                makeMetszet(tempList);
            }   // if

        // jelzo oldal eseten az ellenoldal szamai kerulnek a metszetbe
        if (feketeState >= 1) makeMetszet(pirosSum);
        if (pirosState >= 1) makeMetszet(feketeSum);
        if (paratlanState >= 1) makeMetszet(parosSum);
        if (parosState >= 1) makeMetszet(paratlanSum);
        if (i118State >= 1) makeMetszet(i1936Sum);
        if (i1936State >= 1) makeMetszet(i118Sum);
        if (i1st12State >= 1) {
            tempList.clear();
            tempList.addAll(i2nd12Sum);
            tempList.addAll(i3rd12Sum);
            makeMetszet(tempList);
        }   // if
        if (i2nd12State >= 1) {
            tempList.clear();
            tempList.addAll(i1st12Sum);
            tempList.addAll(i3rd12Sum);
            makeMetszet(tempList);
        }   // if
        if (i3rd12State >= 1) {
            tempList.clear();
            tempList.addAll(i1st12Sum);
            tempList.addAll(i2nd12Sum);
            makeMetszet(tempList);
        }

        /**
         * NULLA hozzadasa
         */
        if (nullaState >= 1) {
            // Added after all intersections, so 0 stays in the set and counts toward the size
            // limit below.
            metszet.add(0);
        }

        totalSupporter = metszet.size();
        // Returning here also skips SzummaMetszet, which keeps the text from the previous call. If
        // no category qualified, the size is 0, no suggestion is made and SzummaMetszet becomes
        // "[]".
        if (totalSupporter > 24) return;    // ha ez igaz nem dolgozunk lejjebb sem

        /**
         * veletlen valasztas a metszetbol: legalabb 3 elemnel 3 szam, 2 elemnel 1 szam
         */
        List<Integer> list = new ArrayList<Integer>(metszet);
        List<Integer> sublist = new ArrayList<Integer>();
        // Shuffles the copy, so metszet is left as it was.
        Collections.shuffle(list);
        // 3 tipp
        if (totalSupporter >= 3) {
            // The first three shuffled values are picked, then sorted so the suggestions come out
            // ascending.
            for (int i = 0; i < 3; i++) {  // kivesz annyi darabot, mint szukseges
                sublist.add(list.get(i));  // feltolti a randomban valogatott elemekkel
            }
            Collections.sort(sublist);
            for (int i = 0; i < 3; i++) {  // kivesz annyi darabot, mint szukseges
                JavasoltSzamok.add(sublist.get(i));   // beletolja a javasoltszamok-ba
            }   //for
        } // if
        else {
            // With exactly 2 numbers, only the smaller one is suggested. Example: {19, 7} sorts to
            // [7, 19] and 7 is added. With 1 number, nothing is suggested.
            if (totalSupporter > 1 && totalSupporter < 3) {
                for (int i = 0; i < totalSupporter; i++) {  // kivesz annyi darabot, mint szukseges
                    sublist.add(list.get(i));  // feltolti a randomban valogatott elemekkel
                }
                Collections.sort(sublist);
                for (int i = 0; i < totalSupporter; i++) {
                    if (i<totalSupporter-1)
                     JavasoltSzamok.add(sublist.get(i));   // beletolja a javasoltszamok-ba
                }   // for
            }   //if  totalSupporter == 2
        }   // if ~ else


        try {
            // TreeSet orders the values ascending, so the text reads like "[0, 7, 19]" whatever
            // the hash order is.
            TreeSet<Integer> metszetRendezett = new TreeSet<Integer>(metszet);
            SzummaMetszet = metszetRendezett.toString();
        }
        catch (Exception e) {
            Log.d(LOG_TAG, "*** LOG metszetRendezett = new TreeSet(metszet) exception");
        }
    }   // createJavasoltSzamok ()

}   // Class DataRouletteTabla
