package alsc.saas.pos.flutter.tts;

/**
 * Reply of each TTS channel call, sent to Flutter as JSON: code (see {@link ErrorCode}, or the
 * engine's result), message and data.
 */
public class MethodResult {
    private int code;
    private String msg;
    private Object data;

    public MethodResult() {
        this(ErrorCode.SUCCESS, "", null);
    }

    public MethodResult(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
