package com.ralrolia.saas.pos.component.log.producer;

import com.ralrolia.saas.pos.component.log.entity.SlsResult;

/**
 * 回调
 */
public interface SlsCallback {
    /**
     * 回调方法
     *
     * @param slsResult 回调结果
     */
    void onCompletion(SlsResult slsResult);
}
