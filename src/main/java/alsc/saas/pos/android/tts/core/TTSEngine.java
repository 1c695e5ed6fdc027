package alsc.saas.pos.android.tts.core;

/**
 * 播报引擎：把一条请求合成为音频，经 SynthesisCallback 交回。
 * synthesizeText 在合成线程上调用，可阻塞到合成结束。
 */
public interface TTSEngine {

    /**
     * 引擎 ID，speak 时的 channelId 按它选择引擎；不能为 null
     */
    String getId();

    void synthesizeText(SynthesisRequest request, SynthesisCallback callback);

    /**
     * 中断正在合成的请求
     */
    void stop(SynthesisRequest request);

    void destroy();
}
