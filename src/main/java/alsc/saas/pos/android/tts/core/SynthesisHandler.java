/*
 * Keeps pending speech items in one list guarded by lock and plays them one at a time on a daemon
 * thread. enqueueSpeechItem adds entries and wakes the loop, and the loop picks the highest
 * priority, earliest entry, publishes it as current and blocks in play. The stop calls cancel
 * matching pending items and stop the current one. quit cancels everything and wakes or interrupts
 * the loop so it returns.
 */
package alsc.saas.pos.android.tts.core;

import alsc.saas.pos.android.tts.TTSCode;
import alsc.saas.pos.android.tts.logger.TTSLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 播报队列：在线程 "TTS.synthesis" 上逐条播报；优先级高的先播，同优先级先进先出。
 */
public class SynthesisHandler {

    /**
     * queueMode：清空尚未开始的播报后再加入（其他值：追加到队列）
     */
    private static final int QUEUE_FLUSH = 1;

    private final AudioPlaybackHandler audioPlaybackHandler;
    private final Object lock = new Object();
    /**
     * Unsorted; the loop scans it for the next entry, so inserting never reorders anything.
     */
    private final List<Entry> queue = new ArrayList<>();
    /**
     * Increases with each enqueue, giving the FIFO tie-break for equal priorities.
     */
    private long seq = 0;
    /**
     * Written by the loop thread and read without the lock by isSpeaking, hence volatile.
     */
    private volatile SynthesisSpeechItem current;
    private volatile boolean quit = false;
    private Thread thread;

    private SynthesisHandler(AudioPlaybackHandler audioPlaybackHandler) {
        this.audioPlaybackHandler = audioPlaybackHandler;
    }

    public static SynthesisHandler newInstance(AudioPlaybackHandler audioPlaybackHandler) {
        SynthesisHandler handler = new SynthesisHandler(audioPlaybackHandler);
        // Daemon, so a handler that is never quit does not keep the process alive.
        handler.thread = new Thread(handler::loop, "TTS.synthesis");
        handler.thread.setDaemon(true);
        handler.thread.start();
        return handler;
    }

    /**
     * @return SUCCESS；同一播报 ID 已在队列或正在播报时为 EXIST；已退出时为 ERROR
     */
    public int enqueueSpeechItem(int queueMode, int priority, SynthesisSpeechItem item) {
        synchronized (lock) {
            if (quit) {
                return TTSCode.ERROR;
            }
            SynthesisSpeechItem playing = current;
            // The item already playing counts as a duplicate too, so the same utterance id cannot
            // be queued while it is being spoken.
            if (playing != null && Objects.equals(playing.getUtteranceId(), item.getUtteranceId())) {
                return TTSCode.EXIST;
            }
            for (Entry e : queue) {
                if (Objects.equals(e.item.getUtteranceId(), item.getUtteranceId())) {
                    return TTSCode.EXIST;
                }
            }
            // Flush cancels only pending entries; an item already playing keeps playing.
            if (queueMode == QUEUE_FLUSH) {
                for (Entry e : queue) {
                    e.item.cancel();
                }
                queue.clear();
            }
            queue.add(new Entry(item, priority, seq++));
            // Wakes the loop if it is waiting on an empty queue.
            lock.notifyAll();
            return TTSCode.SUCCESS;
        }
    }

    public boolean isSpeaking() {
        return current != null;
    }

    public void stop(String utteranceId) {
        stopMatching(item -> Objects.equals(item.getUtteranceId(), utteranceId));
    }

    public void stopForCallerId(Object callerId) {
        // A null callerId matches nothing, so stopForCallerId(null) is a no-op.
        stopMatching(item -> callerId != null && callerId.equals(item.getCallerId()));
    }

    /**
     * Pending matches are removed and receive onCancel; a matching current item is stopped and
     * later reports onStop from play.
     */
    private void stopMatching(java.util.function.Predicate<SynthesisSpeechItem> match) {
        synchronized (lock) {
            Iterator<Entry> it = queue.iterator();
            while (it.hasNext()) {
                Entry e = it.next();
                if (match.test(e.item)) {
                    it.remove();
                    e.item.cancel();
                }
            }
            SynthesisSpeechItem playing = current;
            if (playing != null && match.test(playing)) {
                playing.stop();
            }
        }
    }

    public void quit() {
        synchronized (lock) {
            quit = true;
            for (Entry e : queue) {
                e.item.cancel();
            }
            queue.clear();
            SynthesisSpeechItem playing = current;
            if (playing != null) {
                playing.stop();
            }
            lock.notifyAll();
        }
        if (thread != null) {
            // Also breaks play out of its wait for playback, in case the current item is still
            // blocked there.
            thread.interrupt();
        }
    }

    private void loop() {
        while (true) {
            SynthesisSpeechItem item;
            synchronized (lock) {
                // Rechecked in a loop, so interrupts and spurious wakeups just wait again.
                while (!quit && queue.isEmpty()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        // 退出时由 quit 唤醒
                    }
                }
                if (quit) {
                    return;
                }
                Entry next = queue.get(0);
                for (Entry e : queue) {
                    // Example: entries (priority 1, seq 0), (3, 1), (3, 2) select (3, 1): higher
                    // priority wins, then the lower seq.
                    if (e.priority > next.priority || (e.priority == next.priority && e.seq < next.seq)) {
                        next = e;
                    }
                }
                queue.remove(next);
                item = next.item;
                // Set under the lock, so an enqueue racing with this pick sees the item either in
                // the queue or as current.
                current = item;
            }
            try {
                item.play();
            } catch (Exception e) {
                TTSLogger.e("tts play error", e);
            } finally {
                // Cleared even if play throws, so isSpeaking and the duplicate check do not stay
                // stuck on a finished item.
                current = null;
            }
        }
    }

    private static final class Entry {
        final SynthesisSpeechItem item;
        final int priority;
        final long seq;

        Entry(SynthesisSpeechItem item, int priority, long seq) {
            this.item = item;
            this.priority = priority;
            this.seq = seq;
        }
    }
}
