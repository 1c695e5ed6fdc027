package alsc.saas.pos.peripheral.common.help

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps ActivityMgr's stack in step with the app's activities: an activity is pushed when created
 * and removed when destroyed, so ActivityMgr.peek() gives the top one.
 */
class LifecycleHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityMgr.instance?.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityMgr.instance?.removeActivity(activity)
    }
}
