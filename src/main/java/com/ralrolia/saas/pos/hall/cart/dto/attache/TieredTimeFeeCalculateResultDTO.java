/*
 * Lombok data holder for a tiered time-fee result: the computed fee, the next time the amount
 * changes, and tier key-info records split into first, later and last.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 梯度计费计算结果
 */
@Data
public class TieredTimeFeeCalculateResultDTO {
    private BigDecimal timeFee;
    private Long amountNextChangeTime;
    private TieredTimeFeeKeyInfoDTO firstTimeFee;
    /**
     * Starts as an empty list so callers can add tiers without a null check, though the setter can
     * replace it.
     */
    private List<TieredTimeFeeKeyInfoDTO> afterTimeFeeList = new ArrayList<>();
    private TieredTimeFeeKeyInfoDTO lastTimeFee;
}
