/*
 * Holds one announcement for a shop's call devices: the order and its pickup code, the text to
 * play and the play count, and the list of device codes to send it to.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals and a builder but no no-arg constructor, so instances
 * come from CallMsgDTO.builder(); fields left unset stay null and foodIntakeFlag stays false.
 */
@Data
@Builder
public class CallMsgDTO {
    /**
     * 呼叫历史id
     */
    private String callRecordId;
    /**
     * 当前呼叫器呼叫id
     */
    private String callId;
    /**
     * 商家id
     */
    private String shopId;
    /**
     * 呼叫类型
     */
    private String callType;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 播报文案
     */
    private String content;
    /**
     * 取餐码
     */
    private String mealCode;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 订单类型名称
     */
    private String orderTypeName;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 订单来源名称
     */
    private String orderSourceName;
    /**
     * 播报次数
     */
    private Integer playCount;

    /**
     * 是否进餐报告
     */
    private boolean foodIntakeFlag;
    /**
     * 呼叫器编码（company_id_shop_id_rack_groupId_robotId）
     */
    private List<String> callDeviceIdList;

}
