/*
 * Totals the prepayment fee of prepayment records whose enable status matches the VALIDATE code;
 * the private constructor keeps the class a static helper.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums.PrepaymentStatusEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

/**
 * 订金单工具类
 **/
public class OrderPrepaymentDTOUtils {

    private OrderPrepaymentDTOUtils() {}

    /**
     * 计算所有有效订金单 订金费用的总额
     * 仅允许有效的订金单
     */
    public static Long calculatePrepaymentAmount(List<OrderPrepaymentDTO> list) {
        if (ObjectUtil.isNull(list) || CollectionUtil.isEmpty(list)) {
            // Null or empty input yields null, while a non-empty list with no valid record yields
            // 0.
            return null;
        }
        Long totalPrepaymentAmount = 0L;
        for (OrderPrepaymentDTO orderPrepayment : list) {
            // Null records and records whose status is null or not VALIDATE are skipped; for
            // example, fees 100 (valid) and 50 (invalid) total 100.
            if (ObjectUtil.isNull(orderPrepayment) || ObjectUtil.isNull(orderPrepayment.getEnable()) || orderPrepayment.getEnable() != PrepaymentStatusEnum.VALIDATE.getCode()) {
                continue;
            }
            totalPrepaymentAmount += orderPrepayment.getPrepaymentFee();
        }

        return totalPrepaymentAmount;
    }
}
