/*
 * Holds shopId, mainId and oriMainId with no validation constraints, and its generated equality
 * also compares the fields inherited from BaseRequest.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SpecifyMainDeviceRequest extends BaseRequest {
    private Long shopId;

    private String mainId;

    private String oriMainId;
}
