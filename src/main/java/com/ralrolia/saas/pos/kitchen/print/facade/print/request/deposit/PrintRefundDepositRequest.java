/*
 * Holds what a deposit refund slip prints, with the same fields as the deposit print request
 * except a refund reason in place of the custom picture.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.deposit;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintPayDetailDTO;
import lombok.Data;

import java.util.List;

/**
 * Lombok supplies the accessors; an unset repeatFlag reads false, while unset peopleCount,
 * totalFee or refundReason stay null.
 */
@Data
public class PrintRefundDepositRequest extends BaseRequest {
    //定金号码
    private String frontMoneyNumber;
    //定金类型
    private String frontMoneyType;
    //客户姓名
    private String customerName;
    //客户电话
    private String customerTel;
    //客户备注
    private String memo;
    //人数
    private Integer peopleCount;
    //金额
    private Long totalFee;

    //支付详情
    private List<PrintPayDetailDTO> printPayDetailList;

    //退款理由
    private String refundReason;
    //重复打印
    private boolean repeatFlag;
    //订单ID
    private String orderId;
    //订单号码
    private String orderNo;
}
