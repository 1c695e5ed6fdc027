package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * @Description: 云闪付退款结果信息
 */
@Data
public class CloudRefundResultDTO {


    /**
     * 退款交易支付详情id
     */
    private String payDetailId;

    /**
     * 退款交易号
     */
    private String payNo;

    /**
     * 状态
     */
    private String status;

    /***
     * 支付是否成功
     */
    private boolean success;

    /**
     * 结果码
     */
    private String resultCode;

    /**
     * 结果描述
     */
    private String resultDesc;

    /**
     * 用户userId
     */
    private String payeeUserId;

    /**
     * 支付机构
     */
    private String payOrg;

    /**
     * 原云闪付退款单号
     */
    private String outTradeNo;

    /**
     * 云闪付交易流水
     */
    private String cloudPayNo;

    /**
     * 流水号
     */
    private String refundId;

    /**
     * 扩展字段
     */
    private Map<String,String> extInfo;

    /**
     * 支付方式编码
     */
    private String payMethod;

    /***
     * 支付方式Id
     */
    private String payId;

    /**
     * 商家活动减免的金额
     */
    private Long shopPromoRefundFee;

    /**
     * 实收金额（商家实际收取的金额）
     */
    private Long actualRefundFee;

    /**
     * 平台活动减免的金额
     */
    private Long platformPromoRefundFee;

    /**
     * 用户实付金额
     */
    private Long customerRefundFee;

    /**
     * 云闪付手续费
     */
    private Long serviceRefundFee;

    /**
     * 渠道活动信息
     */
    private List<PayCouponDetailDTO> payCouponDetailDTOS;
}
