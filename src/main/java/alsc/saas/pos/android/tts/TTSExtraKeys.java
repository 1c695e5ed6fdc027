package alsc.saas.pos.android.tts;

/**
 * TTS 支持的更多播报设置
 */
public class TTSExtraKeys {
    /**
     * 播报音量
     */
    public static final String VOLUME = "extra_key_volume";

    /**
     * 播报速度等级
     */
    public static final String SPEED_LEVEL = "extra_key_speed_level";
}
