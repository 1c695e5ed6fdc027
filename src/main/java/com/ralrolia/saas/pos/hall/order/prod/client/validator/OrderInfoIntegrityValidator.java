/*
 * Runs the full integrity check on an order. The scene picks a validation config, then the order
 * header, the batches with their items, the attached fees and the promotions are checked in turn.
 * The run ends with the check that orderItemIds are unique across the whole order.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class OrderInfoIntegrityValidator {
    public static void validate(OrderInfo orderInfo, String scene) {
        OrderIntegrityValidateConfig validateConfig = OrderIntegrityValidateConfigFactory.buildValidateConfig(scene);

        // The config is built before this null check, so it depends only on scene.
        AssertUtils.notNull(orderInfo, CommonErrorCode.ILLEGAL_PARAMETERS, "订单不能为空");

        OrderDTO orderDTO = orderInfo.getOrderDTO();
        AssertUtils.notNull(orderDTO, CommonErrorCode.ILLEGAL_PARAMETERS, "订单信息不能为空");
        // Dinner-format orders must name a table.
        if (BusinessFormatEnum.isDinner(orderDTO.getBusinessFormat())) {
            AssertUtils.notBlank(orderDTO.getTableId(), CommonErrorCode.ILLEGAL_PARAMETERS, "tableId不能为空");
        }

        // At least one batch is required; this also guarantees a non-null list for the uniqueness
        // check at the end.
        AssertUtils.notEmptyCollection(orderInfo.getDcOrderBatchList(), CommonErrorCode.ILLEGAL_PARAMETERS, "DcOrderBatchList为空，订单数据不完整");
        // A blank businessFormat is treated as dinner for item validation.
        DcOrderBatchIntegrityValidator.validateDcOrderBatch(orderInfo.getDcOrderBatchList(), StringUtil.defaultIfBlank(orderDTO.getBusinessFormat(), BusinessFormatEnum.DINNER.getCode()), validateConfig);

        OrderAttachFeeIntegrityValidator.validateAttachFees(orderInfo.getOrderAttachFeeList());

        OrderPromoIntegrityValidator.validateOrderPromos(orderInfo.getOrderPromoDetailList());

        // 校验 orderItemId 全局唯一
        DcOrderBatchIntegrityValidator.validateOrderItemId(orderInfo.getDcOrderBatchList());
    }
}
