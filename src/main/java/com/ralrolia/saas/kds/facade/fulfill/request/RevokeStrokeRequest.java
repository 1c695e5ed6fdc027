/*
 * Batch request to revoke a stroke record at a station, either as a whole record or per item,
 * using child item ids and parent detail ids.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class RevokeStrokeRequest extends OprBatchOrderRequest {
    private Long stationId;
    // 撤销方式 all--整单撤销，item--单品撤销
    private String revokeType;
    //出单记录id
    private String recordId;
    //子节点id
    private List<String> orderItemIds;
    //父节点id
    private List<String> taskFlowDetailIds;
}
