/*
 * Utterance id, text and engine extras for one speech item, passed to TTSEngine.synthesizeText and
 * TTSEngine.stop.
 */
package alsc.saas.pos.android.tts.core;

import android.os.Bundle;

/**
 * 一条合成请求
 */
public class SynthesisRequest {
    public final String utteranceId;
    public final CharSequence text;
    public final Bundle extras;

    public SynthesisRequest(String utteranceId, CharSequence text, Bundle extras) {
        this.utteranceId = utteranceId;
        this.text = text;
        this.extras = extras;
    }
}
