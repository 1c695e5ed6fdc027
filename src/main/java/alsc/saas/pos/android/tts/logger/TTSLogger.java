/*
 * Static logging front for the TTS code. Every call checks the enable flag and the current
 * adapter, then formats the message and passes it on with the fixed tag.
 */
package alsc.saas.pos.android.tts.logger;

import java.util.IllegalFormatException;

/**
 * TTS 日志：只在开启时经由当前适配器打印；消息可带 String.format 参数。
 */
public class TTSLogger {

    private static final String TAG = "TTS";

    /**
     * Off by default, so nothing is printed until setLogEnable(true).
     */
    private static volatile boolean logEnable = false;
    private static volatile TTSLogAdapter adapter = new TTSLogcatAdapter();

    private TTSLogger() {
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void setAdapter(TTSLogAdapter logAdapter) {
        // Setting null silences logging without disabling it.
        adapter = logAdapter;
    }

    public static void i(String msg, Object... args) {
        // Read once into a local, so a concurrent setAdapter(null) cannot cause a null call after
        // the check.
        TTSLogAdapter a = adapter;
        if (logEnable && a != null) {
            a.i(TAG, format(msg, args));
        }
    }

    public static void w(String msg, Object... args) {
        TTSLogAdapter a = adapter;
        if (logEnable && a != null) {
            a.w(TAG, format(msg, args));
        }
    }

    /**
     * Calls such as e("msg", throwable) resolve here rather than to the varargs overloads, and the
     * message is not formatted.
     */
    public static void e(String msg, Throwable throwable) {
        TTSLogAdapter a = adapter;
        if (logEnable && a != null) {
            a.e(TAG, msg, throwable);
        }
    }

    public static void e(String msg, Object... args) {
        // Forwards with a null throwable.
        e(null, msg, args);
    }

    public static void e(Throwable throwable, String msg, Object... args) {
        TTSLogAdapter a = adapter;
        if (logEnable && a != null) {
            a.e(TAG, format(msg, args), throwable);
        }
    }

    private static String format(String msg, Object... args) {
        // With no args the message is used as is, so a literal % in it is safe.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (IllegalFormatException e) {
            // Example: "count=%d" with argument "abc" cannot be formatted and becomes "count=%d
            // abc".
            StringBuilder sb = new StringBuilder(msg);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }
}
