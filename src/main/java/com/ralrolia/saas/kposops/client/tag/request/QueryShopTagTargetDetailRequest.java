/*
 * Asks for the tag target details of one shop, chosen by its shopId.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class QueryShopTagTargetDetailRequest extends IotBaseRequest {
    /**
     * 门店的shopId
     */
    private Long shopId;
}
