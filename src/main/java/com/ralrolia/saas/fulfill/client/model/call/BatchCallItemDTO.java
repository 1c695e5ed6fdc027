package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

/**
 * 批量呼叫器返回
 */
@Data
public class BatchCallItemDTO {
    /**
     * 当前呼叫器呼叫id
     */
    private String callId;
    /**
     * 运呼叫器全局呼叫是否成功
     */
    private boolean callFlag;
    /**
     * 运呼叫器全局呼叫播报
     */
    private String content;
    /**
     * 运呼叫器全局呼叫播报次数
     */
    private Integer playCount;
}
