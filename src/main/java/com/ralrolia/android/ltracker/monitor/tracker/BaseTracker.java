/*
 * Base class for queued tracking jobs. It holds a Behavor.Builder and leaves commit to subclasses,
 * which dispatcher threads call. compareTo returns 0, so all trackers rank equally.
 */
package com.ralrolia.android.ltracker.monitor.tracker;

import com.ralrolia.android.ltracker.behavor.Behavor;

abstract public class BaseTracker implements Comparable<BaseTracker> {
    protected static String TAG = "BaseTracker";
    protected Behavor.Builder mBehavorBuilder;

    public BaseTracker(Behavor.Builder builder){
        mBehavorBuilder = builder;
    }
    public Behavor.Builder getBehavorBuilder() {
        return mBehavorBuilder;
    }
    public abstract void commit();

    @Override
    public int compareTo(BaseTracker another) {
        return 0;
    }
}
