/*
 * Runs playback work on one thread, so audio setup, writes and release for an item happen in
 * submission order.
 */
package alsc.saas.pos.android.tts.core;

import alsc.saas.pos.android.tts.logger.TTSLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * 播放线程：合成出的音频按提交顺序在线程 "TTS.playback" 上写入 AudioTrack。
 */
public class AudioPlaybackHandler {

    /**
     * Null before start and after quit; post checks it under the same lock.
     */
    private ExecutorService executor;

    public synchronized void start() {
        if (executor == null) {
            // One thread keeps tasks strictly ordered, so a release always follows the writes
            // posted before it.
            executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "TTS.playback"));
        }
    }

    /**
     * 提交一个播放任务；未启动或已退出时返回 false
     */
    synchronized boolean post(Runnable task) {
        if (executor == null) {
            return false;
        }
        try {
            executor.execute(() -> {
                try {
                    task.run();
                } catch (Exception e) {
                    // Errors are logged and swallowed, so one failing write does not stop the
                    // tasks queued after it.
                    TTSLogger.e("tts playback error", e);
                }
            });
            return true;
        } catch (RejectedExecutionException e) {
            // Raised once the executor has been shut down; reported as not posted.
            return false;
        }
    }

    public synchronized void quit() {
        if (executor != null) {
            // Interrupts the running task and drops queued ones, which cuts short a drain in
            // progress.
            executor.shutdownNow();
            executor = null;
        }
    }
}
