package com.ralrolia.saas.kds.facade.speech.request;

import com.ralrolia.saas.kds.facade.fulfill.request.OprBatchOrderRequest;

import lombok.Data;

/**
 * 语音播报请求
 *
 */
@Data
public class SpeechRequest extends OprBatchOrderRequest {
    /**
     * 语音播报类型
     */
    private String speechType;
    /**
     * 数据
     */
    private String data;

    /**
     * token
     */
    private String token;
}
