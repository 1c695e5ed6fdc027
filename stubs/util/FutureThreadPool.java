// Stand-in for the scale vendor SDK's thread-pool helper (util.FutureThreadPool), which can't be
// had: one shared pool that runs a task and hands back its Future.
package util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class FutureThreadPool {

    private static final FutureThreadPool INSTANCE = new FutureThreadPool();

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "future-thread-pool");
        thread.setDaemon(true);
        return thread;
    });

    private FutureThreadPool() {
    }

    public static FutureThreadPool getInstance() {
        return INSTANCE;
    }

    public <T> Future<T> executeTask(Callable<T> task) {
        return pool.submit(task);
    }
}
