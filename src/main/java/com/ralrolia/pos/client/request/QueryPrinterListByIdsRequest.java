/*
 * Builds on IotBaseRequest with a shop id and a list of Long ids.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class QueryPrinterListByIdsRequest extends IotBaseRequest {
    private Long shopId;
    /**
     * Fails on a null or empty list once the object is validated, while shopId has no constraint.
     */
    @NotEmpty(message = "id列表不能为空！")
    private List<Long> ids;
}
