/*
 * Carries WorkerStallDTO entries for the stall allocation call on top of BaseRequest; toString
 * also prints the inherited fields through callSuper.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class WorkerAllocationStallRequest extends BaseRequest {
    private List<WorkerStallDTO> workerStallList;
}
