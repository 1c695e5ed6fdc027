/*
 * Carries an optional shop id for a topology query. Unlike the @Data-only requests, its equals and
 * hashCode include the inherited BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DeviceTopologicalRequest extends BaseRequest {
    private Long shopId;
}
