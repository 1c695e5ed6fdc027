/*
 * Keeps a process-wide stack of activities, newest on top, reached through a lazily created
 * singleton. Callers push and remove entries. peek reads the top, and finishAllActivity finishes
 * entries from top to bottom before emptying the stack.
 */
package alsc.saas.pos.peripheral.common.help

import android.app.Activity

import java.util.Stack

class ActivityMgr private constructor() {
    private val mActivityStack =
        Stack<Activity?>()

    /**
     * Null entries are accepted here and skipped by the readers below.
     */
    fun addActivity(activity: Activity?) {
        mActivityStack.add(activity)
    }

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            // Removes only the first matching entry if the same activity was added twice.
            mActivityStack.remove(activity)
        }
    }

    fun finishAllActivity() {
        for (i in mActivityStack.indices.reversed()) {
            val activity: Activity? = mActivityStack[i]
            activity?.finish()
        }
        mActivityStack.clear()
    }

    fun peek(): Activity? {
        return if (mActivityStack.size <= 0) {
            null
        } else {
            mActivityStack[mActivityStack.size - 1]
        }
    }

    fun size(): Int {
        return mActivityStack.size
    }

    fun exist(clazz: Class<*>): Boolean {
        for (i in mActivityStack.indices.reversed()) {
            val activity: Activity? = mActivityStack[i]
            if (activity != null &&
                activity::class.java == clazz   ) {
                return true
            }
        }
        return false
    }

    companion object {
        @Volatile
        private var sInstance: ActivityMgr? = null

        @JvmStatic
        val instance: ActivityMgr?
            get() {
                // Double-checked locking with the volatile field creates a single instance even
                // when threads race on first access.
                if (sInstance == null) {
                    synchronized(ActivityMgr::class.java) {
                        if (sInstance == null) {
                            sInstance = ActivityMgr()
                        }
                    }
                }
                return sInstance
            }
    }
}
