/*
 * Names each new thread after the pool with a counter that starts at 1, for example pool#1,
 * pool#2.
 */
package alsc.saas.pos.peripheral.common.help

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class DefaultThreadFactory(private val poolThreadName: String) :
    ThreadFactory {
    private val mCount =
        AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        return Thread(r, poolThreadName + "#" + mCount.getAndIncrement())
    }
}
