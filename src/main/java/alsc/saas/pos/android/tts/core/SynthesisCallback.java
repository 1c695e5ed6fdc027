package alsc.saas.pos.android.tts.core;

/**
 * 引擎交回合成结果的回调：start 一次，audioAvailable 若干次，最后 done；失败时先 error 再 done。
 */
public interface SynthesisCallback {

    /**
     * @param sampleRateInHz 采样率
     * @param audioFormat    每个采样的字节数（2 为 16 位 PCM）
     * @param channelCount   声道数
     */
    int start(int sampleRateInHz, int audioFormat, int channelCount);

    /**
     * @return 0 表示写入成功
     */
    int audioAvailable(byte[] buffer, int offset, int length);

    int done();

    void error(int errorCode);
}
