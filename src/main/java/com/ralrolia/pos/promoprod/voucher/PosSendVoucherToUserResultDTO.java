/*
 * Mutable outcome of sending vouchers to a user, holding an overall flag, a failure count,
 * per-voucher results and failure details.
 */
package com.ralrolia.pos.promoprod.voucher;

import java.util.List;

import lombok.Data;

@Data
public class PosSendVoucherToUserResultDTO {
    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 失败次数
     */
    private int failedCount = 0;

    /**
     * This list stays null until it is set.
     */
    private List<PosVoucherResultDTO> voucherResultList;

    /**
     * 失败提示内容
     */
    private String details;
}
