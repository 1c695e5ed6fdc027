/*
 * Holds deviceId, shopId, mainIp and oriMainIp with no validation constraints, so any of them may
 * be null, and its equality includes BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SpecifyMainPosRequest extends BaseRequest {

    String deviceId;

    Long shopId;

    String mainIp;

    String oriMainIp;

}
