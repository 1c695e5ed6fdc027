/*
 * Result codes for TTS calls: 0 is success, and every other code is a distinct negative number;
 * the annotation itself is kept only in source.
 */
package alsc.saas.pos.android.tts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TTSCode {
    int SUCCESS = 0;
    int ERROR = -1;
    int STOPPED = -2;
    int SYNTHESIS = -3;
    int ENGINE_NOT_INIT = -4;
    int OUTPUT = -5;
    int QUEUE = -6;
    int NOT_FOUND_ENGINE = -7;
    int TTS_NOT_INIT = -8;
    int TTS_INITIALIZED = -9;
    int TTS_INITIALING = -10;
    int EXIST = -11;
}
