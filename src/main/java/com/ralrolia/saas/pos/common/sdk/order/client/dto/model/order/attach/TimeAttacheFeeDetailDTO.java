/*
 * Holds one segment of a time-based extra charge: the billing window as strings, the billed
 * duration, the stage fee and a description. Lombok @Data generates the accessors, plus equals,
 * hashCode and toString over every field.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class TimeAttacheFeeDetailDTO {
    /**
     * 计费开始时间
     */
    private String startTime;
    /**
     * 计费结束时间
     */
    private String endTime;
    /**
     * 计费时间
     */
    private long chargeTotalTime = 0L;
    /**
     * 当前计费阶段时间价格
     */
    private BigDecimal timeFee;
    /**
     * 到下一个计费级别需要的金额
     */
    private Long amountNextChangeTime;
    /**
     * 计费类型 分为同级 原来的基础上补张数，和普通的时间叠加
     */
    private String detailType;
    /**
     * 计费详情描述
     */
    private String detailDesc;

    /**
     * 创建时间
     */
    private Date gmtCreate;
}
