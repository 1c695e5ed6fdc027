/*
 * Holds the outcome of one payment request as a plain data carrier: the payment method,
 * identifiers on the payer, payee and platform side, a status string alongside a success flag and
 * result code, the amount breakdown as nullable Long values, free-form extension entries and the
 * list of coupons applied. It has no behaviour of its own, so callers fill and read it through the
 * generated accessors.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CloudPayResultDTO {

    /**
     * 支付方式
     */
    private String outPayMethodName;

    /**
     * 支付方式编码
     */
    private String outPayMethodCode;

    /**
     * 支付待明细ID
     */
    private String payDetailId;

    /**
     * 支付单号（支付成功或者失败均有）
     */
    private String payNo;

    /**
     * 支付状态 -SUCCESS 支付成功 -FAIL 支付失败 -PAYING 支付中 -CANCEL 支付取消
     */
    private String status;

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 结果码
     */
    private String resultCode;

    /**
     * 结果描述（当未成功时，此字段会有业务错误描述）
     */
    private String resultDesc;

    /**
     * 付款码，当支付方式为扫码时，此字段记录二维码url。
     */
    private String qrCode;

    /**
     * 付款账号ID（如果接啦第三方支付，比如alipay和wx，那么此字段记录第三方信息）
     */
    private String payerUserId;

    /**
     * 收款账号ID（如果接啦第三方支付，比如alipay和wx，那么此字段记录第三方信息）
     */
    private String payeeUserId;

    /**
     * 当前支付方式对应的支付机构
     */
    private String payOrg;

    /**
     * 外部订单号
     */
    private String outTradeNo;

    /**
     * 云平台ID
     */
    private String customerId;

    /**
     * 支付流水号（支付成功或者失败均有）
     */
    private String cloudPayNo;

    /**
     * 扩展信息
     */
    private Map<String,String> extInfo;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 银行卡卡号ID
     */
    private String cardId;

    /**
     * 支付授权码
     */
    private String authCode;

    /**
     * 平台促销费用，微单所得
     */
    private Long platformPromoFee;

    /**
     * 门店促销费用
     */
    private Long shopPromoFee;

    /**
     * 门店实收
     */
    private Long shopActualAmount;

    /**
     * 服务费
     */
    private Long serviceFee;

    /**
     * 消费者实付
     */
    private Long customerPayFee;

    /**
     * 面额
     */
    private Long faceFee;

    /**
     * 券列表
     */
    private List<PayCouponDetailDTO> payCouponDetailDTOs;
}
