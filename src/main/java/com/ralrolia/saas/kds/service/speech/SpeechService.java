/*
 * Declares the entry points for a speech broadcast request and for a call-for-serving request,
 * each returning a boolean business result.
 */
package com.ralrolia.saas.kds.service.speech;

import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface SpeechService {

    /**
     * 语音播报接口
     */
    CommonBizResult<Boolean> sendSpeech(SpeechRequest request);

    /**
     * 呼叫出餐接口
     */
    CommonBizResult<Boolean> callByKpos(SpeechRequest request);

}
