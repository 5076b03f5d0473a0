/*
 * Unit tests for DataRouletteTabla's run counting and suggestions. They build tables directly from
 * fixed draw lists, newest first, with no screen involved. The thresholds are shared statics on
 * MainActivity, so each test starts from resetSettings.
 */
package com.evdevo.multi.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataRouletteTablaTest {
    private static final List<Integer> PIROS = Arrays.asList(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);

    @Before
    public void setUp() {
        // Another test may have changed a static threshold, which would shift which categories
        // signal.
        MainActivity.resetSettings();
    }

    /**
     * Counting has to happen before any counter or createJavasoltSzamok is read.
     */
    private static DataRouletteTabla counted(Integer... szamok) {
        DataRouletteTabla t = new DataRouletteTabla("teszt", Arrays.asList(szamok));
        t.countMinden();
        return t;
    }

    @Test
    public void countsRunsPerCategorySkippingZeroAndStoppingAt37() {
        // Trace: red skips the 0 and counts 5 and 3, then stops at black 8, giving 2. 1-18 and the
        // first dozen take all three non-zero draws. Column 2 holds only 5, because 3 is in column
        // 3. countZero is 1, the single draw before the 0.
        DataRouletteTabla t = counted(5, 0, 3, 8);
        assertEquals(2, t.countPiros);
        assertEquals(0, t.countFekete);
        assertEquals(2, t.countParatlan);
        assertEquals(0, t.countParos);
        assertEquals(3, t.count118);
        assertEquals(3, t.count1st12);
        assertEquals(0, t.count2nd12);
        assertEquals(1, t.countCol2);
        assertEquals(1, t.countZero);

        // Here 37 ends the red and 1-18 runs after 5 and 3, and countZero is 2, the two draws
        // ahead of the 37.
        t = counted(5, 3, 37, 1, 7);
        assertEquals(2, t.countPiros);
        assertEquals(2, t.count118);
        assertEquals(2, t.countZero);
        assertEquals(4, counted(20, 22, 11, 13).countFekete);

        // With an empty list, every counter stays zero.
        t = counted();
        assertEquals(0, t.countPiros + t.countZero + t.countFekete + t.countCol1);
    }

    @Test
    public void suggestsFromTheOppositeSideOnlyWhenACategorySignals() {
        // No run reaches its threshold here: the longest runs are 2, against 5 for even-money
        // groups and 3 for dozens.
        DataRouletteTabla t = counted(5, 0, 3, 20);
        t.createJavasoltSzamok();
        assertTrue(t.JavasoltSzamok.isEmpty());

        // a first-dozen run of 3 (the default Sarga threshold) points at the other two dozens
        t = counted(5, 0, 3, 8);
        t.createJavasoltSzamok();
        assertEquals(3, t.JavasoltSzamok.size());
        assertTrue(t.JavasoltSzamok.get(0) >= 13);

        // Black run of 5 (the default Sarga threshold), alternating parity, halves and dozens
        t = counted(2, 11, 20, 29, 4);
        t.createJavasoltSzamok();
        assertEquals(3, t.JavasoltSzamok.size());
        List<Integer> sorted = new ArrayList<>(t.JavasoltSzamok);
        sorted.sort(null);
        assertEquals(sorted, t.JavasoltSzamok);
        assertTrue(PIROS.containsAll(t.JavasoltSzamok));
        assertEquals(PIROS.toString(), t.SzummaMetszet);

        // a zero run at its threshold adds 0 to the intersection
        MainActivity.nullaSargaTarolt = 5;
        t.createJavasoltSzamok();
        assertEquals("[0, " + PIROS.toString().substring(1), t.SzummaMetszet);
    }
}
