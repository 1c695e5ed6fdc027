/*
 * Process-wide registry of Activity instances kept in a stack and reached through a lazily created
 * singleton. addActivity pushes, removeActivity takes a given instance out, and peek returns the
 * most recent one. exist scans for a class, and finishAllActivity finishes each entry from the top
 * down, then empties the stack.
 */
package com.ralrolia.pos.appstore.android.sdk.help;

import android.app.Activity;

import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.util.Stack;

/**
 * 本类主要用来进行的Activity的管理.
 */
public class ActivityHelper {

    public Stack<Activity> activities = new Stack<>();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile ActivityHelper sInstance;

    public static ActivityHelper getInstance() {
        if (sInstance == null) {
            synchronized (ActivityHelper.class) {
                if (sInstance == null) {
                    sInstance = new ActivityHelper();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        Logger.info("ActivityHelper","addActivity, activity: "+activity);
        if(activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    /**
     * Compares exact runtime classes, so a subclass of clazz does not match; null slots are
     * skipped.
     */
    public boolean exist(Class clazz) {
        for(int i = activities.size() - 1; i >= 0; i--) {
            if(activities.get(i) != null) {
                if(activities.get(i).getClass() == clazz) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks from top to bottom; an exception stops the loop early, but the stack is still cleared
     * afterwards.
     */
    public void finishAllActivity() {
        try {
            for(int i = activities.size() - 1; i >= 0; i--) {
                if(activities.get(i)!=null){
                    activities.get(i).finish();
                }
            }
        }catch (Throwable e) {
            Logger.info("ActivityMgr","finishAllActivity#exception:"+e.getMessage());
        }
        activities.clear();
    }

    public int getStackCount() {
        return activities.size();
    }

    /**
     * Returns null on an empty stack instead of throwing EmptyStackException as Stack.peek would.
     */
    public Activity peek(){
        Logger.info("ActivityHelper","peek, activity: "+ activities);
        if(activities.size() == 0) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    public void removeActivity(Activity activity) {
        Logger.info("ActivityHelper","removeActivity, activity: "+activity);
        if(activity!=null) {
            activities.remove(activity);
        }
    }
}
