package alsc.saas.pos.android.tts;

/**
 * Init failure handed to {@link TTS.OnInitListener#onInitError}; the code is one of {@link TTSCode}.
 */
public class TTSBizException extends RuntimeException {

    private final int code;

    public TTSBizException(int code) {
        super("tts error, code=" + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
