/*
 * Callbacks for one utterance's life, from start through synthesis and audio chunks to a single
 * final stop, error or done.
 */
package alsc.saas.pos.android.tts;

/**
 * 播报过程监听：每个回调都带有播报 ID
 */
public interface OnTTSListener {

    void onStart(String utteranceId);

    void onDone(String utteranceId);

    void onError(String utteranceId, int errorCode);

    /**
     * 尚未开始播报就被移出队列
     */
    void onCancel(String utteranceId);

    /**
     * 播报中被中断（interrupted 为 true）
     */
    void onStop(String utteranceId, boolean interrupted);

    void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount);

    /**
     * The array is a private copy of the chunk, but every listener receives the same array.
     */
    void onAudioAvailable(String utteranceId, byte[] audio);

    void onRangeStart(String utteranceId, int start, int end, int frame);
}
