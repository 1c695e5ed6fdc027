/*
 * Swaps the static finisher queue of android.app.QueuedWork for a wrapper queue by reflection. It
 * tries the sFinishers field first and sPendingWorkFinishers second, and returns true on the first
 * swap that works or false when both throw.
 */
package com.ralrolia.device.biz.hook

import com.ralrolia.saas.pos.appstore.hook.FinisherQueueHigh
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue

class Hooks {
    companion object {

        private const val QUEUED_WORK_NAME = "android.app.QueuedWork"
        private const val FINISHERS_FIELD_6_LT = "sPendingWorkFinishers"
        private const val FINISHERS_FIELD_6_GET = "sFinishers"

        @JvmStatic
        fun hookQueuedWork(): Boolean {
            try {
                val clz = Class.forName(QUEUED_WORK_NAME)
                val fieldFinishers = clz.getDeclaredField(FINISHERS_FIELD_6_GET)
                fieldFinishers.isAccessible = true
                val queue = fieldFinishers[null] as LinkedList<Runnable>
                fieldFinishers[null] = FinisherQueueHigh(queue)
                // Any Throwable above, such as a missing field or a failed cast, falls through to
                // the second attempt.
                return true
            } catch (ignore: Throwable) {
            }

            try {
                val clz = Class.forName(QUEUED_WORK_NAME)
                val fieldFinishers = clz.getDeclaredField(FINISHERS_FIELD_6_LT)
                fieldFinishers.isAccessible = true
                val queue = fieldFinishers[null] as ConcurrentLinkedQueue<Runnable>
                // FinisherQueueLow copies the current entries but reports itself empty and polls
                // null, so callers draining it find nothing to run.
                fieldFinishers[null] = FinisherQueueLow(queue)
                return true
            } catch (ignore: Throwable) {
            }

            return false
        }
    }
}
