/*
 * Minimal request that adds only a station id to the base request fields.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

@Data
public class StationIdRequest extends BaseRequest {
    //岗位Id
    private Long stationId;
}
