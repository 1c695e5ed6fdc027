// Stand-in for the offline speech SDK's TTS callback interface (com.alibaba.idst.nui; the SDK
// can't be had).
package com.alibaba.idst.nui;

public interface INativeTtsCallback {

    enum TtsEvent {
        TTS_EVENT_START,
        TTS_EVENT_END,
        TTS_EVENT_CANCEL,
        TTS_EVENT_PAUSE,
        TTS_EVENT_RESUME,
        TTS_EVENT_ERROR
    }

    void onTtsEventCallback(TtsEvent event, String taskId, int ret);

    void onTtsDataCallback(String taskId, int ret, byte[] buffer);

    void onTtsVolCallback(int vol);
}
