package com.ralrolia.saas.kds.dto.fulfill.notify;

import lombok.Data;

/**
 * 监控台通知记录
 */
@Data
public class FulfillNotifyDTO {
    /**
     * 通知记录id
     */
    private String id;
    /**
     * 取餐号
     */
    private String fulfillCode;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 通知内容
     */
    private String content;
    /**
     * 操作人id
     */
    private String operatorId;
    /**
     * 操作人名称
     */
    private String operatorName;
    /**
     * 操作时间 yyyy-MM-dd HH:mm:ss
     */
    private String operateTime;
}
