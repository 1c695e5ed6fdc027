/*
 * Holds what a deposit slip prints: deposit, customer and payment details and the linked order,
 * with no logic of its own.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.deposit;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintPayDetailDTO;
import lombok.Data;

import java.util.List;

/**
 * Lombok supplies the accessors; repeatFlag is primitive, so it defaults to false, while
 * peopleCount and totalFee are boxed and may be null.
 */
@Data
public class PrintDepositRequest extends BaseRequest {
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

    //自定义图片
    private String customPicture;
    //重复打印
    private boolean repeatFlag;
    //订单ID
    private String orderId;
    //订单号码
    private String orderNo;


}
