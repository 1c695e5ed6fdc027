/*
 * Gives peripheral code a Context. It returns the top tracked activity while that activity is not
 * finishing, and otherwise the stored appContext. Activity tracking comes from lifecycle callbacks
 * registered on the Application.
 */
package alsc.saas.pos.peripheral.common

import alsc.saas.pos.peripheral.common.help.ActivityMgr
import alsc.saas.pos.peripheral.common.help.LifecycleHandler

import android.app.Activity
import android.app.Application
import android.content.Context

var appContext: Context? = null

/**
 * Reads the process Application by reflection on ActivityThread; any failure is printed and
 * returns null.
 */
private fun getApplicationInner(): Application? {
    var context: Application? = null
    try {
        val activityThread =
            Class.forName("android.app.ActivityThread")
        val m1 = activityThread.getDeclaredMethod("currentActivityThread")
        val currentActivityThread = m1.invoke(null)
        val m2 = activityThread.getDeclaredMethod("currentApplication")
        context = m2.invoke(currentActivityThread) as Application

    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return context
}

//注册Activity生命周期回调,非Application时通过反射获取Application
fun registerActivityLifecycleCallbacks(context: Context) {
    if (context is Application) {
        context.registerActivityLifecycleCallbacks(LifecycleHandler())
    } else {
        val applicationInner = getApplicationInner()
        applicationInner?.registerActivityLifecycleCallbacks(LifecycleHandler())
    }
}

fun getContext(): Context? {
    // An empty stack or a finishing activity falls back to appContext, which is null until
    // something assigns it.
    val activity: Activity? = ActivityMgr.instance!!.peek()
    if (null == activity || activity.isFinishing) {
        return appContext
    } else {
        return activity
    }
}
