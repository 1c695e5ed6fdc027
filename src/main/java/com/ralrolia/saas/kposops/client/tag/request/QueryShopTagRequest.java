/*
 * Asks for the tags of one shop, chosen by its numeric shopId.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class QueryShopTagRequest extends IotBaseRequest {
    /**
     * 门店的shopId
     */
    private Long shopId;
}
