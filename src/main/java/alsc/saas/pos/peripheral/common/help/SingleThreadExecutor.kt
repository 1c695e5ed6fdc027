/*
 * Runs tasks in order on one lazily started HandlerThread shared by post and postDelayed. The
 * first call creates the thread and its Handler while holding the class lock. quit drops queued
 * work, stops the looper and clears both fields, so the next post starts a fresh thread.
 */
package alsc.saas.pos.peripheral.common.help

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import java.util.Random

import kotlin.jvm.JvmStatic

class SingleThreadExecutor {


    companion object {

        private var sHandler: Handler? = null
        private var sHandlerThread: HandlerThread? = null

        @JvmStatic
        @Synchronized
        fun post(run: Runnable) {
            var result = true
            if (sHandler == null) {
                // The name gets a random suffix from 0 to 99; postDelayed names its thread without
                // one.
                sHandlerThread = HandlerThread("Scanner#" + Random().nextInt(100))
                sHandlerThread!!.start()
                result = try {
                    // getLooper waits until the started thread has its looper. If it throws,
                    // result is false and nothing is posted.
                    val looper: Looper = sHandlerThread!!.looper
                    sHandler = Handler(looper)
                    true
                } catch (ignore: Throwable) {
                    false
                }
            }
            if (result && sHandlerThread != null && sHandlerThread!!.isAlive) {
                sHandler?.post(run)
            }
        }

        @JvmStatic
        @Synchronized
        fun postDelayed(run: Runnable, delay: Long) {
            var result = true
            if (sHandler == null) {
                sHandlerThread = HandlerThread("Scanner")
                sHandlerThread!!.start()
                result = try {
                    val looper: Looper = sHandlerThread!!.looper
                    sHandler = Handler(looper)
                    true
                } catch (ignore: Throwable) {
                    false
                }
            }
            if (result) {
                sHandler?.postDelayed(run, delay)
            }
        }

        @JvmStatic
        fun quit() {
            try {
                // Removing all callbacks first drops pending delayed tasks before the looper
                // quits.
                sHandler?.removeCallbacksAndMessages(null)
                sHandler?.getLooper()?.quit()
                sHandler = null
                sHandlerThread = null
            } catch (ignore: Throwable) {
            }
        }
    }


}
