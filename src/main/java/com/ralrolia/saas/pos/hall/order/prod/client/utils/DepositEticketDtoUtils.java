/*
 * Sums the bound-available balance of deposit e-tickets whose bind status equals the BOUND code
 * and skips null entries; the private constructor keeps the class a static-only helper.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositEticketBindStatus;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

public class DepositEticketDtoUtils {

    private DepositEticketDtoUtils() {}

    /**
     * 计算所有 绑定的储值券 - 绑定可用金额的总额
     * 仅统计已绑定的储值券
     */
    public static Long calculateDepositEticketAmount(List<DepositEticketDTO> list) {
        if (ObjectUtil.isNull(list) || CollectionUtil.isEmpty(list)) {
            // A null or empty list yields null, whereas a non-empty list with no bound tickets
            // yields 0, so callers can tell "no tickets" apart from a zero amount.
            return null;
        }
        Long totalDepositEticketAmount = 0L;
        for (DepositEticketDTO depositEticket : list) {
            if (ObjectUtil.isNull(depositEticket)) {
                continue;
            }
            if (!DepositEticketBindStatus.BOUND.getCode().equals(depositEticket.getBindStatus())) {
                continue;
            }
            totalDepositEticketAmount += depositEticket.getBindAvailableBalanceFee();
        }

        return totalDepositEticketAmount;
    }
}
