/*
 * Provides no-op static logging hooks; both methods discard their arguments.
 */
package com.ralrolia.android.ltracker.crashlytics;

public class Crashlytics {

    public static void logException(Throwable t) {

    }

    public static void log(String msg) {

    }
}
