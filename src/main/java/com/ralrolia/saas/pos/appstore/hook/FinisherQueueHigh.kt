package com.ralrolia.saas.pos.appstore.hook

import java.util.ArrayList
import java.util.LinkedList

/**
 * Null input starts empty; added elements stay, but poll never returns them.
 */
class FinisherQueueHigh<T>(finishers: LinkedList<T>?) : LinkedList<T>(finishers ?: ArrayList<T>()) {

    /**
     * 始终表现为空队列
     */
    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * 始终不取出任何元素
     */
    override fun poll(): T? {
        return null
    }
}
