/*
 * Carries the list of WorkerDTO entries sent to sortWorker on top of BaseRequest; toString also
 * prints the base fields.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SortWorkerRequest extends BaseRequest {
    private List<WorkerDTO> workerList;
}
