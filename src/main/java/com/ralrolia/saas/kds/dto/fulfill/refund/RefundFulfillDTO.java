/*
 * Summarizes returned (refunded) dishes as totals plus the per-item list; the side total is a
 * BigDecimal while the item and join totals are Integers.
 */
package com.ralrolia.saas.kds.dto.fulfill.refund;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退菜信息-列表
 */
@Getter
@Setter
@ToString(callSuper = true)
public class RefundFulfillDTO {

    private Integer totalItemNum;

    /**
     * BigDecimal rather than Integer, so this total can hold fractional quantities.
     */
    private BigDecimal totalSideNum;

    private Integer totalJoinNum;

    private List<RefundItemDTO> refundItemList;
}
