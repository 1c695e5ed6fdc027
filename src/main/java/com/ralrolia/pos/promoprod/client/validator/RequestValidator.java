/*
 * Validates a voucher asset flow query by passing its freeze UUID to AssertUtils.notBlank with the
 * illegal-parameters error code.
 */
package com.ralrolia.pos.promoprod.client.validator;

import com.ralrolia.pos.promoprod.client.request.asset.QueryVoucherAssetFlowRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class RequestValidator {

    public static void validateQueryVoucherAssetFlowRequest(QueryVoucherAssetFlowRequest request){
        // A null request fails here with NullPointerException.
        AssertUtils.notBlank(request.getFreezeUuid(), CommonErrorCode.ILLEGAL_PARAMETERS,"查询资产流水，冻结KEY为空");
    }
}
