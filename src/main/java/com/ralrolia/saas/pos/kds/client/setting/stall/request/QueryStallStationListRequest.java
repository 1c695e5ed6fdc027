/*
 * Paged query of stalls for one station, given its ID and type, with paging fields inherited from
 * BaseBohPageRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString includes the inherited paging fields because callSuper is true.
 */
@ToString(callSuper = true)
public class QueryStallStationListRequest extends BaseBohPageRequest {

    /**
     * 工作台Id
     */
    @Getter
    @Setter
    private Long stationId;

    /**
     * 工作台类型
     */
    @Getter
    @Setter
    private String stationType;
}
