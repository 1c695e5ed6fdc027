/*
 * Declares a remote write and read of POS sequence records. insertOrUpdate takes a save request
 * and reports a Boolean, and queryList returns a list of PosSequenceDTO for a query request.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.PosSequenceQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.PosSequenceSaveRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence.PosSequenceDTO;

import java.util.List;

public interface PosSequenceClient {

    CommonBizResult<Boolean> insertOrUpdate(PosSequenceSaveRequest posSequenceSaveRequest);

    CommonBizResult<List<PosSequenceDTO>> queryList(PosSequenceQueryRequest posSequenceQueryRequest);
}
