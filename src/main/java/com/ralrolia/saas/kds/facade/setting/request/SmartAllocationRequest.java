/*
 * Batch-order request extended with a list of stall ids; its toString also prints the inherited
 * fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.facade.fulfill.request.OprBatchOrderRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class SmartAllocationRequest extends OprBatchOrderRequest {
    private List<Long> stallIds;
}
