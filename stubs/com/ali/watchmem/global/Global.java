// Stand-in for the memory-watch SDK (watchmem), which can't be had: its background handler.
package com.ali.watchmem.global;

import android.os.Handler;
import android.os.HandlerThread;

public class Global {

    private static final Global INSTANCE = new Global();

    private Handler handler;

    public static Global instance() {
        return INSTANCE;
    }

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("watchmem");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
