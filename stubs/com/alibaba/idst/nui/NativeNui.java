// Stand-in for the offline speech SDK's engine (com.alibaba.idst.nui.NativeNui; the SDK and its
// native library can't be had). A plain engine that lets the code run: tts_initialize accepts a
// ticket with app_key and device_id; startTts "synthesizes" 16-bit mono silence at 24 kHz (80 ms
// per character, at most 3 s) on its own thread, reporting START, data chunks and END (or CANCEL
// after cancelTts) through the callback.
package com.alibaba.idst.nui;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class NativeNui {

    private static final NativeNui INSTANCE = new NativeNui();
    private static final int SAMPLE_RATE = 24000;

    private final Map<String, String> params = new HashMap<>();
    private INativeTtsCallback callback;
    private volatile String cancelledTask;
    private String errorMsg = "";

    public static NativeNui GetInstance() {
        return INSTANCE;
    }

    public String GetVersion() {
        return "standin-1.0";
    }

    public synchronized int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level,
            boolean saveLog) {
        try {
            JSONObject json = new JSONObject(ticket);
            if (json.optString("app_key").isEmpty() || json.optString("device_id").isEmpty()) {
                errorMsg = "app_key or device_id is empty";
                return 140001;
            }
        } catch (Exception e) {
            errorMsg = "ticket is not json";
            return 140001;
        }
        this.callback = callback;
        errorMsg = "";
        return 0;
    }

    public synchronized int setparamTts(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized String getparamTts(String key) {
        if ("error_msg".equals(key)) {
            return errorMsg;
        }
        return params.get(key);
    }

    public synchronized int startTts(String priority, String taskId, String text) {
        final INativeTtsCallback cb = callback;
        if (cb == null) {
            return 140002;
        }
        cancelledTask = null;
        final int totalBytes = Math.min(text.length() * SAMPLE_RATE * 2 * 80 / 1000, SAMPLE_RATE * 2 * 3);
        new Thread(() -> {
            cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, 0);
            int sent = 0;
            while (sent < totalBytes) {
                if (taskId.equals(cancelledTask)) {
                    cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL, taskId, 0);
                    return;
                }
                int len = Math.min(4800, totalBytes - sent);
                cb.onTtsDataCallback(taskId, 0, new byte[len]);
                sent += len;
            }
            cb.onTtsDataCallback(taskId, 0, new byte[0]);
            cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, 0);
        }, "nui-tts").start();
        return 0;
    }

    public int cancelTts(String taskId) {
        cancelledTask = taskId;
        return 0;
    }

    public synchronized int tts_release() {
        callback = null;
        params.clear();
        return 0;
    }
}
