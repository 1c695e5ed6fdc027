package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Getter;
import lombok.Setter;

/**
 * 核销小票
 */
@Getter
@Setter
public class WriteOffDTO extends BaseMessageDTO {
    /**
     * 核销单号
     */
    private String writeOffNumber;
    /**
     * 支付方式
     */
    private String payTypeName;
    /**
     * 本次预计核销金额
     */
    private  String writeOffMoneyNow;
    /**
     * 本单优惠金额
     */
    private String preferentialAll;
    /**
     * 本次赊账金额
     */
    private String accountMoneyNext;
    /**
     * 本次实收金额
     */
    private String realPayAmount;
    /**
     * 核销备注
     */
    private String writeOffMemo;
    /**
     * 赊账人
     */
    private String creditPerson;;
    /**
     * 赊账人电话
     */
    private String creditPersonPhone;
}
