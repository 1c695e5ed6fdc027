/*
 * Commits a semExpo through the held builder and logs it as "semexpo". The builder must be
 * non-null, because commit calls it without checking.
 */
package com.ralrolia.android.ltracker.monitor.tracker;

import com.ralrolia.android.ltracker.behavor.Behavor;
import com.ralrolia.android.ltracker.utils.SpmUtils;

public class SemExpoTracker extends BaseTracker {
    public SemExpoTracker(Behavor.Builder builder){
        super(builder);
    }

    public void commit(){
        mBehavorBuilder.semExpo();
        SpmUtils.printBehaviour(TAG, mBehavorBuilder, "semexpo");
    }
}
