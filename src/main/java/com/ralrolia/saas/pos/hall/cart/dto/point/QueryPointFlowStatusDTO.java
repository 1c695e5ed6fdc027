/*
 * Lombok-generated accessors carry a point flow's asset status together with its freeze and flow
 * identifiers.
 */
package com.ralrolia.saas.pos.hall.cart.dto.point;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.AssetStatusEnum;
import lombok.Data;

@Data
public class QueryPointFlowStatusDTO {

    private AssetStatusEnum assetStatusEnum;

    private String freezeUuid;

    private String flowId;
}
