package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单明细关联的附属信息.
 */
@Setter
@ToString(callSuper = true)
public class OrderItemAttachDTO extends BaseDTO {

    /**
     * 附属维度.
     */
    @Getter
    private String attachDimension;

    /**
     * 附属类型.
     */
    @Getter
    private String attachType;

    /**
     * 附属id.
     * 正常情况下为租户环境或跳台id.
     */
    @Getter
    private String attachId;

    /**
     * 附属名称.
     * 正常情况下为租户环境或跳台名称.
     */
    @Getter
    private String attachName;

    /**
     * 附属小计金额.单位：分.
     */
    @Getter
    private Long attachTotalFee;

    /**
     * 附属小计金额展示文本.
     */
    @Getter
    private String attachTotalFeeStr;

    /**
     * 优惠小计金额.单位：分.
     */
    @Getter
    private Long attachPromoFee;

    /**
     * 优惠小计金额展示文本.
     */
    @Getter
    private String attachPromoFeeStr;

    /**
     * 当前附属下数量.
     */
    @Getter
    private BigDecimal attachNum;

    /**
     * 临时绑定标记.
     */
    @Getter
    private String temporaryFlag;

    /**
     * 电券码分配门店id.
     */
    @Getter
    private List<String> ticketOutletIds;
}
