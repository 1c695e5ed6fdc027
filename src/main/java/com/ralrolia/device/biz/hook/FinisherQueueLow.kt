package com.ralrolia.device.biz.hook

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Copies the given queue through the ConcurrentLinkedQueue constructor, so a null argument throws
 * here.
 */
class FinisherQueueLow<T>(finishers: ConcurrentLinkedQueue<T>?) : ConcurrentLinkedQueue<T>(finishers) {

    override val size: Int
        get() {
            return super.size
        }

    // Always reports empty so pending finishers are not waited on
    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Never hands out an element, so a drain loop ends at once and queued finishers stay in place.
     */
    override fun poll(): T? {
        return null
    }
}
