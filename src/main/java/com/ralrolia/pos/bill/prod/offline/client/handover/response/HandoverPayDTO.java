package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below, so
 * adding or renaming a field changes equality and the accessor names.
 */
@Data
public class HandoverPayDTO {

    /**
     * Every field is boxed with no default, so each stays null until set. Unboxing an amount for
     * arithmetic before checking it throws NullPointerException.
     */
    private Long id;
    // 创建时间
    private Date gmtCreate;
    // 修改时间
    private Date gmtModified;
    // POS内部支付号
    private String payId;
    // POS内部订单号
    private String orderId;
    // POS云内部订单号
    private String cloudOrderNo;
    // POS云内部支付单号
    private String cloudPayNo;
    // 支付方式
    private String payKind;
    // 是否付清
    private String isPaid;
    // 门店信息
    private String shopId;
    // 品牌信息
    private String brandId;
    // 优惠之后花费
    private Long afterDiscountFee;
    // 舍掉的部分
    private Long exemptFee;
    // 尾数部分
    private Long mantissaFee;
    // 应收金额
    private Long payableFee;
    // 优惠前金额（折扣的前置）
    private Long actualFee;
    // 实收金额
    private Long recieveFee;
    //check-in后实收金额
    private Long actualRecieve;
    // 平台优惠金额
    private Long platformPromoFee;
    // 商家优惠金额
    private Long shopPromoFee;
    // 退款金额
    private Long refundFee;
    // 积分金额
    private Long pointFee;
    //设备id
    private String deviceId;
    //原支付号
    private String oriPayId;
    //完成支付日期
    private Date payFinishDate;
    //额外信息
    private String extInfo;
    //打印额外参数
    private String printExtInfo;
    //环境
    private String env;
    //校验密码
    private String checkPassword;
    // 服务费
    private Long serviceFee;
    // 顾客付出金额
    private Long customerPayFee;
    // 多余部分
    private Long excessFee;
    // 版本
    private Long orderVersion;
    // 会员储值不可用金额
    private Long memberNotUseFee;
    // 扣款最大限额
    private Long memberMaxConsumeFee;
    // 会员扣款金额
    private Long memberActualFee;
}
