/*
 * String event identifiers; the Builder in Behavor passes SEMCLK and SEMEXPO to
 * LTracker.trackEvent as event names.
 */
package com.ralrolia.android.ltracker.behavor;

public class BehavorID {

    public static final String EXPOSURE = "exposure";
    public static final String CLICK = "clicked";
    public static final String EVENT = "event";
    public static final String PAGEMONITOR = "pageMonitor";

    public static final String SEMCLK = "semclk";
    public static final String SEMEXPO = "semexpo";

}
