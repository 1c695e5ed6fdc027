/*
 * Passes each level straight to android.util.Log with the same tag, message and throwable;
 * TTSLogger starts with it.
 */
package alsc.saas.pos.android.tts.logger;

import android.util.Log;

/**
 * 默认日志打印器：输出到 Logcat
 */
public class TTSLogcatAdapter implements TTSLogAdapter {

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
