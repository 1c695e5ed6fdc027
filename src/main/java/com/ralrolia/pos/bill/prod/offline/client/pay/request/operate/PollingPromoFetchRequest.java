/*
 * Carries one pay detail's identifiers and amounts for an order, with fee breakdowns in cents,
 * extra key-value info, timestamps, pay method, cloud pay detail ids and PayCouponDetailDTO
 * entries. Lombok generates the accessors, equality over this class's own fields, and a toString
 * including BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 拉取支付营销信息
 */
@Data
@ToString(callSuper = true)
public class PollingPromoFetchRequest extends BaseRequest {

    /**
     * Each amount below is a Long, so an unset one is null and must be checked before unboxing in
     * arithmetic.
     */
    private String orderId;
    /**
     * 机构编号
     */
    private String orgId;
    /**
     * 支付明细编号
     */
    private String payDetailId;

    /**
     * 门店实际收款, 单位：分
     */
    private Long shopActualRecieve;
    /**
     * 门店营销优惠, 单位：分
     */
    private Long shopPromoFee;
    /**
     * 平台营销优惠, 单位：分
     */
    private Long platformPromoFee;

    /**
     * 登账状态, 用于控制是否记账
     */
    private String unpaidBillStatus;

    /**
     * 支付发生额, 单位：分
     */
    private Long payFee;
    /**
     * 服务费用, 单位：分
     */
    private Long serviceFee;
    /**
     * 多退金额, 单位：分
     */
    private Long excessFee;

    private Map<String, String> extInfo;

    /**
     * Date is mutable and the generated accessors pass the same object, so changing a returned
     * Date changes this request.
     */
    private Date gmtCreate;

    private Date gmtModified;

    private String payMethod;

    private String cloudPayDetailId;

    private String rootCloudPayDetailId;

    //支付 信息
    private List<PayCouponDetailDTO> payCouponDetailDTOs;

}
