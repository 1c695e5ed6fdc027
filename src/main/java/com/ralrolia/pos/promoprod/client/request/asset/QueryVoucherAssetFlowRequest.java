/*
 * Request for querying voucher asset flow; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryVoucherAssetFlowRequest extends BaseRequest {
    private String memberId;

    private String promoSaveSource;

    private String freezeUuid;

    private String consultKey;

}
