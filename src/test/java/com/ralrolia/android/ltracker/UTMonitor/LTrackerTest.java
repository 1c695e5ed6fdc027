/*
 * Calls LTracker.customAdvance with an event id, a page name and an spm string, passing null for
 * the last three arguments, and expects it to return true.
 */
package com.ralrolia.android.ltracker.UTMonitor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Custom events sent through LTracker.customAdvance.
 */
@RunWith(RobolectricTestRunner.class)
public class LTrackerTest {

    @Test
    public void clickEventWithoutParamsIsSent() {
        assertTrue(LTracker.customAdvance("2101", "Page_Kds", "a1.b2.c3.d4", null, null, null));
    }
}
