/*
 * Runs SDK log tasks in order on one background thread.
 */
package app.store.sdk.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 日志的单线程执行器：日志按提交顺序输出，不阻塞调用线程。
 */
public final class LogExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "AppStoreSDK-Log");
        // Daemon, so pending log work does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private LogExecutor() {
    }

    public static void execute(Runnable task) {
        // Never blocks; tasks wait in the executor's unbounded queue.
        EXECUTOR.execute(task);
    }
}
