/*
 * Runs work on the Android main thread, either directly or through a shared handler.
 */
package alsc.saas.pos.android.tts.core;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务
 */
public class TTSThreadUtils {

    /**
     * Bound to the main looper once, when the class loads.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private TTSThreadUtils() {
    }

    /**
     * 在主线程上执行：已在主线程时立即执行，否则投递到主线程
     */
    public static void executeMainTask(Runnable task) {
        // On the main thread the task runs synchronously, before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }
}
