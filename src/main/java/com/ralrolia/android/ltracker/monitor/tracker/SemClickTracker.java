/*
 * Commits a semClk through the held builder and logs it as "semclk". The builder must be non-null,
 * because commit calls it without checking.
 */
package com.ralrolia.android.ltracker.monitor.tracker;

import com.ralrolia.android.ltracker.behavor.Behavor;
import com.ralrolia.android.ltracker.utils.SpmUtils;

public class SemClickTracker extends BaseTracker {
    public SemClickTracker(Behavor.Builder builder){
        super(builder);
    }

    public void commit(){
        mBehavorBuilder.semClk();
        SpmUtils.printBehaviour(TAG, mBehavorBuilder, "semclk");
    }
}
