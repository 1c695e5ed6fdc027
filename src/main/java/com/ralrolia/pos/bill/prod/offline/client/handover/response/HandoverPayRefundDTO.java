package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description: 退款记录
 */
@Data
@EqualsAndHashCode
@ToString
public class HandoverPayRefundDTO {
    /**
     * id
     */
    private Long id;
    /**
     * 记录创建时间
     */
    private Date gmtCreate;
    /**
     * 记录修改时间
     */
    private Date gmtModified;
    /**
     * 退款单号
     */
    private String payRefundId;
    /**
     * 支付单号
     */
    private String payId;
    /**
     * 商家支付单号
     */
    private String payDetailId;

    /**
     * 订单编号
     */
    private String orderId;
    /**
     * 门店编号
     */
    private String shopId;
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 退款方式编号
     */
    private String refundModeId;
    /**
     * 退款方式名称
     */
    private String refundModeName;
    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * 退款金额
     */
    private Long refundFee;

    /**
     * 退云闪付的金额
     */
    private Long refundCloudFee;


    /**
     * 门店优惠部分退款金额
     */
    private Long shopPromoRefundFee;

    /**
     * 实际退给用户的金额
     */
    private Long actualRefundFee;

    /**
     * 平台营销优惠部分退款金额
     */
    private Long platformPromoRefundFee;

    /**
     * 客户退款金额
     */
    private Long customerRefundFee;

    /**
     * 服务费退款金额
     */
    private Long serviceRefundFee;

    /**
     * 退款状态，SUCCESS--退款成功
     */
    private String refundStatus;
    /**
     * 发起退款商家或ISV号
     */
    private String refundUserId;

    /**
     * 收款商家或ISV号
     */
    private String payeeUserId;

    /**
     * 退款申请成功后云POS的退款单号
     */
    private String cloudPayRefundId;

    /**
     * 退款申请成功后云POS的支付单号
     */
    private String cloudPayDetailId;

    /**
     * 退款请求流水单号
     */
    private String outTradeNo;

    /**
     * 退款设备编号
     */
    private String deviceId;

    /**
     * 被冲正或撤销的原支付明细单号
     */
    private String oriPayRefundId;
    /**
     * 退款完成时间
     */
    private Date refundFinishDate;

    /**
     * 补充字段
     */
    private String extInfo;

    /**
     * 记录打印信息，特定业务使用
     */
    private String printExtInfo;

    /**
     * 环境标识,TEST:测试环境 DEV:开发环境
     */
    private String env;

    /**
     * 支付方式
     */
    private String payModeType;
    
    /**
     * 调用三方返回错误码
     */
    private String errCode;
    
    /**
     * 退款小票数,记录退款上传小票数量
     */
    private Integer refundTicketNum;

    /**
     * 操作人工号
     */
    private String operatorId;

    /**
     * 操作人姓名
     */
    private String operatorName;
    /**
     * 授权人工号
     */
    private String authId;
    /**
     * 授权人名字
     */
    private String authName;

    /**
     * 退款来源 正向 反向
     */
    private String refundSource;

    /**
     * 原退款流水ID
     */
    private String rootPayRefundId;
    /**
     * 如果是0元单，退款后buyer_pay_amount 不变，优惠问题。
     */
    private String promoFetch;
    /**
     * 退款冲正标记：1-冲正
     */
    private String counterSettleFlag;

}
