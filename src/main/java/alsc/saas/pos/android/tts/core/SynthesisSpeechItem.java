/*
 * Acts as both the queued unit of work and the engine's SynthesisCallback. play runs on the
 * synthesis thread, calls the engine, and the callbacks post AudioTrack setup, writes and final
 * drain to the single playback thread. play then waits on a latch that is released by that final
 * task, by stop or by a failed post. After that it reports one outcome to the listeners, based on
 * the stopped flag and the recorded error code.
 */
package alsc.saas.pos.android.tts.core;

import alsc.saas.pos.android.tts.OnTTSListener;
import alsc.saas.pos.android.tts.TTSCode;
import alsc.saas.pos.android.tts.logger.TTSLogger;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 一条播报：在合成线程上交给引擎合成，引擎交回的音频经播放线程写入 AudioTrack，
 * 播完（或被中断、出错）后通知监听者。
 */
public class SynthesisSpeechItem implements SynthesisCallback {

    private final TTSEngine engine;
    private final AudioPlaybackHandler audioPlaybackHandler;
    private final Object callerId;
    private final SynthesisRequest request;
    private final List<OnTTSListener> listeners;

    /**
     * Released exactly when playback has ended or been abandoned; play blocks on it before
     * reporting the outcome.
     */
    private final CountDownLatch playbackDone = new CountDownLatch(1);
    /**
     * Set from other threads by stop, cancel or an interrupt, and checked by both the synthesis
     * and playback paths.
     */
    private volatile boolean stopped = false;
    /**
     * Makes done idempotent, since play calls it itself if the engine did not.
     */
    private volatile boolean synthesisDone = false;
    private volatile int errorCode = TTSCode.SUCCESS;
    /**
     * Created, written, drained and released only inside tasks on the playback thread.
     */
    private AudioTrack audioTrack;
    /**
     * Counted only on the playback thread; drainAndStop uses it to know how much audio is still
     * unplayed.
     */
    private long bytesWritten;

    public SynthesisSpeechItem(TTSEngine engine, AudioPlaybackHandler audioPlaybackHandler, Object callerId,
            String utteranceId, CharSequence text, Bundle extras, List<OnTTSListener> listeners) {
        this.engine = engine;
        this.audioPlaybackHandler = audioPlaybackHandler;
        this.callerId = callerId;
        this.request = new SynthesisRequest(utteranceId, text, extras);
        this.listeners = listeners;
    }

    public String getUtteranceId() {
        return request.utteranceId;
    }

    public Object getCallerId() {
        return callerId;
    }

    /**
     * 合成并播放，阻塞到播完或被中断
     */
    void play() {
        // onStart fires even if the item was stopped before it began, and every listener still
        // gets a final callback below.
        for (OnTTSListener l : listeners) {
            l.onStart(request.utteranceId);
        }
        if (!stopped) {
            try {
                engine.synthesizeText(request, this);
            } catch (Exception e) {
                TTSLogger.e("tts synthesize error", e);
                errorCode = TTSCode.SYNTHESIS;
            }
        }
        // Ensures the release task is always posted, so the wait below cannot hang when the engine
        // never calls done.
        if (!synthesisDone) {
            done();
        }
        try {
            playbackDone.await();
        } catch (InterruptedException e) {
            // An interrupt from the handler's quit is treated as a stop.
            stopped = true;
        }
        // Precedence: a stop wins over an error, and an error wins over done, so each listener
        // gets exactly one of the three.
        for (OnTTSListener l : listeners) {
            if (stopped) {
                l.onStop(request.utteranceId, true);
            } else if (errorCode != TTSCode.SUCCESS) {
                l.onError(request.utteranceId, errorCode);
            } else {
                l.onDone(request.utteranceId);
            }
        }
    }

    /**
     * 中断播报：引擎停止合成，未写入的音频丢弃
     */
    void stop() {
        stopped = true;
        // Asks the engine to end synthesis; later audioAvailable calls then return STOPPED.
        engine.stop(request);
        // Releases play right away instead of waiting for the drain task to finish.
        playbackDone.countDown();
    }

    /**
     * 尚未开始就被移出队列
     */
    void cancel() {
        // Marks the item stopped so that, if it is ever played, synthesis is skipped.
        stopped = true;
        for (OnTTSListener l : listeners) {
            l.onCancel(request.utteranceId);
        }
    }

    @Override
    public int start(int sampleRateInHz, int audioFormat, int channelCount) {
        for (OnTTSListener l : listeners) {
            l.onBeginSynthesis(request.utteranceId, sampleRateInHz, audioFormat, channelCount);
        }
        // Byte width 1 maps to 8-bit PCM; any other value is treated as 16-bit.
        final int encoding = audioFormat == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        // Only 2 channels gives stereo; every other count plays as mono.
        final int channelConfig = channelCount == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        boolean posted = audioPlaybackHandler.post(() -> {
            // Skipped if stopped before the playback thread runs it, which leaves audioTrack null
            // so later writes are ignored.
            if (stopped) {
                return;
            }
            // Never below 4096 bytes, even if the platform minimum is smaller.
            int bufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, encoding), 4096);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig, encoding,
                    bufferSize, AudioTrack.MODE_STREAM);
            audioTrack.play();
        });
        // OUTPUT tells the engine that playback is not running.
        return posted ? TTSCode.SUCCESS : TTSCode.OUTPUT;
    }

    @Override
    public int audioAvailable(byte[] buffer, int offset, int length) {
        // STOPPED lets the engine end synthesis early after a stop.
        if (stopped) {
            return TTSCode.STOPPED;
        }
        // Copied so that later changes to the engine's buffer cannot alter audio already queued
        // for playback.
        final byte[] audio = new byte[length];
        System.arraycopy(buffer, offset, audio, 0, length);
        for (OnTTSListener l : listeners) {
            l.onAudioAvailable(request.utteranceId, audio);
        }
        boolean posted = audioPlaybackHandler.post(() -> {
            AudioTrack track = audioTrack;
            if (!stopped && track != null) {
                int written = track.write(audio, 0, audio.length);
                // Negative results are AudioTrack error codes, so they are not counted as written
                // bytes.
                if (written > 0) {
                    bytesWritten += written;
                }
            }
        });
        return posted ? TTSCode.SUCCESS : TTSCode.OUTPUT;
    }

    @Override
    public int done() {
        if (synthesisDone) {
            return TTSCode.SUCCESS;
        }
        synthesisDone = true;
        // Runs after every write posted earlier, because the playback thread is single and
        // ordered.
        boolean posted = audioPlaybackHandler.post(() -> {
            AudioTrack track = audioTrack;
            // Cleared first so any write posted after release finds no track.
            audioTrack = null;
            if (track != null) {
                drainAndStop(track);
                track.release();
            }
            playbackDone.countDown();
        });
        if (!posted) {
            // With no playback thread, the latch is released here so play does not wait forever.
            playbackDone.countDown();
            return TTSCode.OUTPUT;
        }
        return TTSCode.SUCCESS;
    }

    @Override
    public void error(int errorCode) {
        // Only recorded here; play reports it through onError after playback, unless the item was
        // stopped.
        this.errorCode = errorCode;
    }

    /**
     * 停止 AudioTrack，并等待已写入的音频播完（被中断时立即返回）
     */
    private void drainAndStop(AudioTrack track) {
        // Example: stereo 16-bit gives 2 × 2 = 4 bytes per frame.
        int frameSize = track.getChannelCount()
                * (track.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2);
        // Example: 44100 bytes at 4 bytes per frame is 11025 frames.
        long framesWritten = bytesWritten / frameSize;
        // The head position is masked as an unsigned 32-bit count, so it is not read as negative.
        long remainingFrames = framesWritten - (track.getPlaybackHeadPosition() & 0xFFFFFFFFL);
        // In stream mode, stop lets the audio already written play out; the wait below covers that
        // time.
        track.stop();
        // Example: 11025 remaining frames at 22050 Hz gives a 500 ms deadline.
        long deadline = System.currentTimeMillis() + remainingFrames * 1000L / track.getSampleRate();
        // Polls every 10 ms and ends early once the item is stopped.
        while (!stopped && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag raised by shutdownNow and returns without waiting
                // out the remaining audio.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
