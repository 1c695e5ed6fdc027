/*
 * Checks the fees attached to an order. A null or empty list passes; otherwise each fee must be
 * non-null and carry a charge mode and an attach fee type, and the first missing value fails with
 * ILLEGAL_PARAMETERS.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.List;

public class OrderAttachFeeIntegrityValidator {
    public static void validateAttachFees(List<PosOrderAttachFeeDTO> attachFeeList) {
        if (CollectionUtil.isEmpty(attachFeeList)) {
            return;
        }
        for (PosOrderAttachFeeDTO posOrderAttachFeeDTO : attachFeeList) {
            validateAttachFee(posOrderAttachFeeDTO);
        }
    }

    private static void validateAttachFee(PosOrderAttachFeeDTO attachFeeDTO) {
        AssertUtils.notNull(attachFeeDTO, CommonErrorCode.ILLEGAL_PARAMETERS, "attachFeeDTO不能为空");
        // A missing charge mode is reported to the user as an expired fee that should be removed
        // and added again.
        AssertUtils.notNull(attachFeeDTO.getChargeMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费已失效，请移除后重新加入");
        AssertUtils.notNull(attachFeeDTO.getAttachFeeType(), CommonErrorCode.ILLEGAL_PARAMETERS, "attachFeeType不能为空");
    }
}
