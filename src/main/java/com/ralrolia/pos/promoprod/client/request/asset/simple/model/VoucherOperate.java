/*
 * Describes one voucher use: the voucher and its template, the channel, the deducted amount as a
 * string, and the count used.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple.model;

import lombok.Data;

@Data
public class VoucherOperate {

    /**
     * 优惠券id
     */
    private String voucherId;

    /**
     * 优惠券模板id
     */
    private String voucherTemplateId;

    /**
     * POS，PURCHASE
     */
    private String channel;

    /**
     * 优惠券实际扣减金额（使用时评率）
     */
    private String discountAmount;

    /**
     * 优惠券使用数量
     */
    private Integer useNumber;

}
