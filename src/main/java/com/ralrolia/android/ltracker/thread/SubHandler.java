/*
 * Wraps an Android Handler bound to its own HandlerThread, so posted work runs off the caller's
 * thread in order. One shared default instance is created lazily, and each get call starts a new
 * thread. Two static counters track how many instances were made and how many are still running.
 */
package com.ralrolia.android.ltracker.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <b>说明：</b>子线程handler，自带looper线程
 */
public class SubHandler {

    private static final String TAG = "SubLooper";
    /**
     * Counts every instance ever created and is never decremented, so it also numbers thread
     * names.
     */
    private static final AtomicInteger sn = new AtomicInteger(0);
    /**
     * Counts live instances: it goes up in the constructor and down only on the first quit or
     * quitSafely.
     */
    private static final AtomicInteger instances = new AtomicInteger(0);

    private final Handler handler;
    private final AtomicBoolean quit = new AtomicBoolean(false);

    /**
     * The holder class delays building the default instance, and starting its thread, until
     * getDefault is first called.
     */
    private static final class DefaultHolder {

        private static final SubHandler INSTANCE = new SubHandler("__ltracker_default__", null);
    }

    private SubHandler(String name, Handler.Callback callback) {
        instances.incrementAndGet();
        // setup looper thread
        HandlerThread thread = new HandlerThread("SubLooper." + sn.incrementAndGet() + "." + name);
        thread.start();

        // getLooper waits until the started thread has prepared its looper, so the handler below
        // is never bound to a null looper.
        Looper looper = thread.getLooper();

        handler = new Handler(looper, callback);
    }

    public static SubHandler getDefault() {
        return DefaultHolder.INSTANCE;
    }

    public static SubHandler get() {
        return new SubHandler("", null);
    }

    public static SubHandler get(String name) {
        return new SubHandler(name, null);
    }

    public static SubHandler get(String name, Handler.Callback callback) {
        return new SubHandler(name, callback);
    }

    public static int sn() {
        return sn.get();
    }

    public static int instances() {
        return instances.get();
    }

    public void run(Runnable run) {
        // Runs the task at once when already on this looper's thread, which keeps order with work
        // already running there; from any other thread it queues the task.
        if (self()) {
            run.run();
        } else {
            handler.post(run);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void post(Runnable run) {
        handler.post(run);
    }

    public void post(Runnable run, long delay) {
        handler.postDelayed(run, delay);
    }

    public void cancel(Runnable run) {
        handler.removeCallbacks(run);
    }

    public void clear() {
        handler.removeCallbacksAndMessages(null);
    }

    public void quit() {
        // getAndSet makes only the first of quit or quitSafely take effect, so the live-instance
        // count drops exactly once.
        if (quit.getAndSet(true)) {
            return;
        }
        instances.decrementAndGet();
        Looper looper = handler.getLooper();
        // Plain quit drops messages still pending, while quitSafely below still runs those already
        // due.
        looper.quit();
    }

    public void quitSafely() {
        if (quit.getAndSet(true)) {
            return;
        }

        instances.decrementAndGet();
        Looper looper = handler.getLooper();

        looper.quitSafely();
    }

    public boolean self() {
        Looper looper = handler.getLooper();
        return looper.getThread() == Thread.currentThread();
    }

}
