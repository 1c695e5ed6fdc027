/*
 * Commits an exposure through the held builder when one is present. It then logs the event as
 * "exposure", and does so even when the builder is null.
 */
package com.ralrolia.android.ltracker.monitor.tracker;

import com.ralrolia.android.ltracker.behavor.Behavor;
import com.ralrolia.android.ltracker.utils.SpmUtils;

public class ExposeTracker extends BaseTracker {
    public ExposeTracker(Behavor.Builder builder){
        super(builder);
    }
    public void commit(){
        if(mBehavorBuilder != null) {
            mBehavorBuilder.expose();
        }
        SpmUtils.printBehaviour(TAG, mBehavorBuilder, "exposure");
    }
}
