package com.ralrolia.saas.fulfill.client.response.call;

import lombok.Data;

/**
 * 叫号取餐 Result
 */
@Data
public class CallResult {
    /**
     * 叫号取餐任务Id
     */
    private String callId;

    /**
     * 是否叫号成功
     */
    private boolean callFlag;

    /**
     * 播报内容
     */
    private String content;

    /**
     * 播报次数
     */
    private Integer playCount;

}
