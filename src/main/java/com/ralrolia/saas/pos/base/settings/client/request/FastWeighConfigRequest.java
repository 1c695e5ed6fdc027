/*
 * Request that carries one fast-weigh switch. Lombok builds the accessors, and its equals,
 * hashCode and toString also take in the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FastWeighConfigRequest extends BaseRequest {
    private Boolean fastWeighFlag;
}
