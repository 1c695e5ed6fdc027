package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

/**
 * A fresh instance has result false, so it reads as a failure until set.
 */
@Data
public class PosVoucherResultDTO {

    /**
     * 结果
     * true 成功
     * false 失败
     */
    private boolean result;

    /**
     * 优惠券模板ID
     */
    private String voucherTemplateId;

    /**
     * 优惠券实例ID
     */
    private String voucherInstanceId;

    /**
     * 对外的优惠券实例ID
     */
    private String outVoucherInstanceId;

    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 错误信息
     */
    private String errorMsg;
}
