// Stand-in for the SuperLead scan box SDK's factory (com.superlead.sdk; the vendor library can't be had):
// makes a Scanner for the box's serial node.
package com.superlead.sdk;

import android.content.Context;

public final class ScannerHelper {

    public static final ScannerHelper INSTANCE = new ScannerHelper();

    private ScannerHelper() {
    }

    public Scanner create(String path, Context context) {
        return new Scanner(path);
    }
}
