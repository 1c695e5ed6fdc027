/*
 * Sink that TTSLogger passes enabled messages to, with its fixed tag.
 */
package alsc.saas.pos.android.tts.logger;

/**
 * 日志打印器
 */
public interface TTSLogAdapter {

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
