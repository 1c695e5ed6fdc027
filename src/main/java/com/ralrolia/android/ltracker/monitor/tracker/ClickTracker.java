/*
 * Commits a click through the held builder when one is present. It then logs the event as
 * "clicked", and does so even when the builder is null.
 */
package com.ralrolia.android.ltracker.monitor.tracker;

import com.ralrolia.android.ltracker.behavor.Behavor;
import com.ralrolia.android.ltracker.utils.SpmUtils;

public class ClickTracker extends BaseTracker {

    public ClickTracker(Behavor.Builder builder){
        super(builder);
    }

    public void commit(){
        if(mBehavorBuilder != null) {
            mBehavorBuilder.click();
        }
        SpmUtils.printBehaviour(TAG, mBehavorBuilder, "clicked");
    }
}
