/*
 * Integer result codes for plugin calls, where zero means success.
 */
package alsc.saas.pos.flutter.tts;

public class ErrorCode {
    public static final int SUCCESS = 0;

    public static final int PLATFORM_INVALID = -101;
    /**
     * 参数非法
     */
    public static final int PARAM_INVALID = -101;
}
