/*
 * Hands work to three targets: a shared worker pool, a one-thread scanner pool that runs tasks in
 * submission order, and the main thread through a lazily made Handler. Every entry point ignores
 * null runnables.
 */
package alsc.saas.pos.peripheral.common.help

import android.os.Handler
import android.os.Looper

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

object ThreadUtils {
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
    private val CORE_POOL_SIZE = CPU_COUNT + 1
    private val MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1
    private const val KEEP_ALIVE = 1L
    /**
     * With an unbounded queue, extra tasks wait in the queue instead of adding threads beyond
     * CORE_POOL_SIZE. For example, 4 CPUs give 5 running threads.
     */
    private val workThreadPool: ExecutorService = ThreadPoolExecutor(
        CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(), DefaultThreadFactory("peripheral-work")
    )
    private val scanThreadPool: ExecutorService = ThreadPoolExecutor(
        1,
        1,
        0,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(),
        DefaultThreadFactory("peripheral-scan")
    )

    @JvmStatic
    fun runOnWorkThread(runnable: Runnable?) {
        if (runnable != null) {
            workThreadPool.execute(runnable)
        }
    }

    @JvmStatic
    fun runOnScannerThread(runnable: Runnable?) {
        if (runnable != null) {
            scanThreadPool.execute(runnable)
        }
    }

    @Synchronized
    private fun initHandler() {
        if (uiHandler == null) {
            uiHandler = Handler(Looper.getMainLooper())
        }
    }

    private var uiHandler: Handler? = null

    /**
     * 在ui线程执行，当前已在主线程时直接执行
     */
    @JvmStatic
    fun runOnUiThread(action: Runnable?) {
        if (action != null) {
            // Off the main thread the action is queued; on the main thread it runs at once, before
            // this call returns.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                initHandler()
                uiHandler!!.post(action)
            } else {
                action.run()
            }
        }
    }

    @JvmStatic
    fun runDelayedOnUiThread(delay: Long, action: Runnable?) {
        if (action != null) {
            // Always posts, even from the main thread, so the action runs after delay
            // milliseconds.
            initHandler()
            uiHandler!!.postDelayed(action, delay)
        }
    }
}
