/*
 * Coordinates text-to-speech: init wires the registered engines, an AudioPlaybackHandler and a
 * SynthesisHandler built on it; speak looks up an engine by id and enqueues a SynthesisSpeechItem;
 * destroy tears the handlers down. The lifecycle flags isInitializing, isReady and isDestroyed are
 * read and written under objLock, and speak and the cancel calls do nothing unless the service is
 * ready and not destroyed. The service is itself an OnTTSListener: every speech item reports to it
 * first, and it passes each event on to the shared listener set.
 */
package alsc.saas.pos.android.tts;

import alsc.saas.pos.android.tts.core.AudioPlaybackHandler;
import alsc.saas.pos.android.tts.core.SynthesisHandler;
import alsc.saas.pos.android.tts.core.SynthesisSpeechItem;
import alsc.saas.pos.android.tts.core.TTSEngine;
import alsc.saas.pos.android.tts.logger.TTSLogger;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class TTSService implements OnTTSListener {

    /**
     * The flags form the lifecycle: init sets isInitializing and then isReady, destroy sets
     * isDestroyed, and destroyImpl clears isReady, after which init may run again because it
     * resets isDestroyed.
     */
    private boolean isInitializing = false;
    private boolean isReady = false;
    private boolean isDestroyed = false;

    private final Object objLock = new Object();

    private final TTSEngines engines = new TTSEngines();

    /**
     * Callbacks iterate over a copy-on-write snapshot, so adding or removing a listener from
     * inside a callback is allowed, and adding the same listener twice keeps one entry.
     */
    private final Set<OnTTSListener> ttsListeners = new CopyOnWriteArraySet<>();

    private AudioPlaybackHandler audioPlaybackHandler;

    private SynthesisHandler synthesisHandler;

    /**
     * Returns -10 while another init holds the flag, -9 if already ready, -1 if teardown was
     * requested during setup, and 0 on success; exceptions are rethrown.
     */
    int init(Context context, Set<TTSEngine> engines, Set<OnTTSListener> listeners) {
        synchronized (objLock) {
            if (isInitializing) {
                TTSLogger.i("TTS Service is initializing");
                return -10;
            }
            if (isReady && !isDestroyed) {
                TTSLogger.i("TTS Service is initialized, do not init again");
                return -9;
            }
            isDestroyed = false;
            isInitializing = true;
            try {
                ttsListeners.addAll(listeners);
                this.engines.addEngines(engines);
                // The playback handler is started before it is handed to
                // SynthesisHandler.newInstance, so the synthesis side always receives a running
                // handler.
                audioPlaybackHandler = new AudioPlaybackHandler();
                audioPlaybackHandler.start();
                synthesisHandler = SynthesisHandler.newInstance(audioPlaybackHandler);
                // While isInitializing is set, destroy() only raises isDestroyed and skips
                // teardown; this check runs that deferred teardown once setup is done and reports
                // -1.
                if (isDestroyed) {
                    TTSLogger.i("tts init finish, but do destroy()");
                    destroyImpl();
                    isInitializing = false;
                    return -1; // Error.
                }
                isReady = true;
                isInitializing = false;
                TTSLogger.i("tts init finish");
                return 0;
            } catch (Exception ex) {
                TTSLogger.e("tts init fail", ex);
                isInitializing = false;
                throw ex;
            }
        }
    }

    /**
     * Adds an engine only while the service is not ready, that is before init finishes or after a
     * destroy; once the service is ready the call logs and is ignored.
     */
    void registerEngine(TTSEngine engine) {
        if (isReady && !isDestroyed) {
            TTSLogger.i("TTS Service is initialized, do not init again");
            return;
        }
        engines.addEngine(engine);
    }

    /**
     * Returns -1 when not ready or destroyed, -7 when no engine matches engineId, and otherwise
     * whatever SynthesisHandler.enqueueSpeechItem returns for the given queueMode and priority.
     */
    int speak(Object callerId, String utteranceId, String engineId, CharSequence text, Bundle extras, int queueMode,
            int priority, OnTTSListener onTTSListener) {
        synchronized (objLock) {
            if (!isReady || isDestroyed) {
                TTSLogger.i("tts not init");
                return -1;
            }
            TTSEngine engine = engines.getEngineById(engineId);
            if (engine == null) {
                TTSLogger.i("not found engine by id=" + engineId);
                return -7;
            }
            // The service goes first so the shared listeners hear every event; the per-call
            // listener, if given, is attached to this item only.
            List<OnTTSListener> list = new ArrayList<>();
            list.add(this);
            if (onTTSListener != null) {
                list.add(onTTSListener);
            }
            SynthesisSpeechItem item = new SynthesisSpeechItem(engine, audioPlaybackHandler, callerId, utteranceId, text, extras, list);
            return synthesisHandler.enqueueSpeechItem(queueMode, priority, item);
        }
    }

    boolean isSpeaking() {
        // Reads the field once into a local, so a concurrent destroyImpl that sets it to null
        // between the check and the call cannot cause a NullPointerException.
        SynthesisHandler handler = synthesisHandler;
        return handler != null && handler.isSpeaking();
    }

    void destroy() {
        synchronized (objLock) {
            if (isDestroyed) {
                TTSLogger.w("do destroy() twice");
                return;
            }
            // objLock makes this wait for a running init, so teardown always reaches its handlers.
            isDestroyed = true;
            if (!isInitializing) {
                destroyImpl();
            }
        }
    }

    /**
     * Reentrant on objLock because both callers already hold it; quits the playback handler and
     * then the synthesis handler, nulls both, and clears isReady so speak and the cancel calls
     * return early.
     */
    private void destroyImpl() {
        synchronized (objLock) {
            ttsListeners.clear();
            TTSLogger.w("tts listener cleared");
            engines.destroy();
            if (audioPlaybackHandler != null) {
                audioPlaybackHandler.quit();
            }
            audioPlaybackHandler = null;
            if (synthesisHandler != null) {
                synthesisHandler.quit();
            }
            synthesisHandler = null;
            ttsListeners.clear();
            TTSLogger.w("tts service destroyed");
            isReady = false;
        }
    }

    void addTTSListener(OnTTSListener listener) {
        ttsListeners.add(listener);
    }

    void removeTTSListener(OnTTSListener listener) {
        ttsListeners.remove(listener);
    }

    /**
     * Both cancel methods only log unless the service is ready and not destroyed, and that same
     * check guarantees synthesisHandler is non-null here.
     */
    void cancelSpeak(String utteranceId) {
        synchronized (objLock) {
            if (!isReady || isDestroyed) {
                TTSLogger.i("cancel speak fail, because tts not ready or is destroyed");
            } else {
                synthesisHandler.stop(utteranceId);
            }
        }
    }

    void cancelForCallerId(Object callerId) {
        synchronized (objLock) {
            if (!isReady || isDestroyed) {
                TTSLogger.i("cancel speak fail, because tts not ready or is destroyed");
            } else {
                synthesisHandler.stopForCallerId(callerId);
            }
        }
    }

    /**
     * Each callback forwards the event unchanged to every listener in insertion order; a listener
     * that throws stops delivery to the listeners after it.
     */
    public void onStart(String utteranceId) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onStart(utteranceId);
        }
    }

    public void onDone(String utteranceId) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onDone(utteranceId);
        }
    }

    public void onError(String utteranceId, int errorCode) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onError(utteranceId, errorCode);
        }
    }

    public void onCancel(String utteranceId) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onCancel(utteranceId);
        }
    }

    public void onStop(String utteranceId, boolean interrupted) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onStop(utteranceId, interrupted);
        }
    }

    public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount);
        }
    }

    public void onAudioAvailable(String utteranceId, byte[] audio) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onAudioAvailable(utteranceId, audio);
        }
    }

    @Override
    public void onRangeStart(String utteranceId, int start, int end, int frame) {
        for (OnTTSListener listener : ttsListeners) {
            listener.onRangeStart(utteranceId, start, end, frame);
        }
    }
}
