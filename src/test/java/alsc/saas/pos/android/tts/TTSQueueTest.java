/*
 * Checks the TTS speech queue with an engine whose synthesizeText blocks on a latch. The first
 * utterance starts and holds the engine, so the later speak calls can only queue behind it. While
 * the engine is held, the test queues a low and a high priority item, a repeated id and a
 * caller-keyed item, then cancels that caller and opens the latch so the queue drains. The three
 * latches order the threads: firstStarted shows the engine is busy, release frees it, and allDone
 * counts the expected onDone calls. The second test checks that speak works when called from
 * onInitComplete during buildWithSync.
 */
package alsc.saas.pos.android.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alsc.saas.pos.android.tts.core.SynthesisCallback;
import alsc.saas.pos.android.tts.core.SynthesisRequest;
import alsc.saas.pos.android.tts.core.TTSEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The speech queue: one utterance at a time, higher priority first, a duplicate utterance id
 * refused, and a cancelled caller's queued utterances dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class TTSQueueTest {

    /**
     * The engine thread writes here and the test reads after allDone, hence a concurrent list.
     */
    private final List<String> spoken = new CopyOnWriteArrayList<>();
    private final List<String> cancelled = new CopyOnWriteArrayList<>();
    private final CountDownLatch firstStarted = new CountDownLatch(1);
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * A count of 3 covers "first", "high" and "low". The cancelled item never reaches the engine,
     * so it never calls onDone.
     */
    private final CountDownLatch allDone = new CountDownLatch(3);

    @After
    public void tearDown() {
        // TTS is held statically, so destroying it after each test lets the next test build its
        // own instance.
        TTS.destroy();
    }

    @Test
    public void speaksByPriorityAndDropsCancelled() throws Exception {
        assertEquals(TTSCode.SUCCESS, new TTS.InitBuilder().registerEngine(new RecordingEngine())
                .addGlobalTTSListener(new Listener()).buildWithSync(RuntimeEnvironment.getApplication()));

        assertEquals(TTSCode.SUCCESS, TTS.speak("first", null, "first", 0, 1));
        // This waits until the engine is busy with "first", so the next speak calls are queued
        // rather than started at once.
        assertTrue(firstStarted.await(5, TimeUnit.SECONDS));
        assertEquals(TTSCode.SUCCESS, TTS.speak("low", null, "low", 0, 1));
        // Priority 5 outranks 1, so "high" is spoken before "low" even though it was queued later.
        assertEquals(TTSCode.SUCCESS, TTS.speak("high", null, "high", 0, 5));
        // Repeating "high" as the first argument is refused with EXIST while the earlier item is
        // still queued.
        assertEquals(TTSCode.EXIST, TTS.speak("high", null, "high again", 0, 5));
        Object caller = new Object();
        // At priority 9 this item would run next. Because it is cancelled before release, it never
        // reaches the engine and only onCancel fires.
        assertEquals(TTSCode.SUCCESS, TTS.speak(caller, "dropped", 9));
        TTS.cancelForCallerId(caller);
        release.countDown();

        assertTrue(allDone.await(5, TimeUnit.SECONDS));
        // The order shows priority decided among the waiting items, and "first" was already
        // running.
        assertEquals(List.of("first", "high", "low"), spoken);
        assertEquals(List.of("dropped"), cancelled);
    }

    @Test
    public void speakWorksFromInitCompleteCallback() {
        // The latch is opened up front, so synthesizeText does not wait out its 5-second timeout.
        release.countDown();
        // A one-element array lets the anonymous listener write the result. MIN_VALUE shows that
        // the callback never ran.
        int[] code = {Integer.MIN_VALUE};
        assertEquals(TTSCode.SUCCESS, new TTS.InitBuilder().registerEngine(new RecordingEngine())
                .setInitListener(new TTS.OnInitListener() {
                    @Override
                    public void onInitComplete() {
                        code[0] = TTS.speak("ready", null, "ready", 0, 1);
                    }

                    @Override
                    public void onInitError(Throwable e) {
                    }
                }).buildWithSync(RuntimeEnvironment.getApplication()));
        // code[0] is read right after buildWithSync returns, so this relies on onInitComplete
        // having run by then.
        assertEquals(TTSCode.SUCCESS, code[0]);
    }

    private final class RecordingEngine implements TTSEngine {
        @Override
        public String getId() {
            return "recording";
        }

        @Override
        public void synthesizeText(SynthesisRequest request, SynthesisCallback callback) {
            firstStarted.countDown();
            try {
                // If the wait times out after 5 seconds, synthesis goes on anyway, and an
                // interrupt is ignored.
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // Every utterance passes through start, one 320-byte buffer and done, in that order.
            // The text is recorded before done.
            callback.start(16000, 2, 1);
            callback.audioAvailable(new byte[320], 0, 320);
            spoken.add(request.text.toString());
            callback.done();
        }

        @Override
        public void stop(SynthesisRequest request) {
        }

        @Override
        public void destroy() {
        }
    }

    private final class Listener implements OnTTSListener {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            allDone.countDown();
        }

        @Override
        public void onError(String utteranceId, int errorCode) {
        }

        @Override
        public void onCancel(String utteranceId) {
            // A fixed "dropped" is recorded instead of the id, because the only cancelled item in
            // these tests is the caller-keyed one.
            cancelled.add("dropped");
        }

        @Override
        public void onStop(String utteranceId, boolean interrupted) {
        }

        @Override
        public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
        }

        @Override
        public void onAudioAvailable(String utteranceId, byte[] audio) {
        }

        @Override
        public void onRangeStart(String utteranceId, int start, int end, int frame) {
        }
    }
}
