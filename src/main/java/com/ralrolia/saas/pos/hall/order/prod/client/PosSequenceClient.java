/*
 * Declares lookup and removal of POS sequence records; the two queries take a request type from
 * the cloud client package, while deletion uses its own request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence.PosSequenceDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.sequence.PosSequenceDeleteRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.PosSequenceQueryRequest;

import java.util.List;

public interface PosSequenceClient {
    /**
     * Takes the same query request as querySeqList, but returns a single PosSequenceDTO rather
     * than a list.
     */
    CommonBizResult<PosSequenceDTO> querySeq(PosSequenceQueryRequest posSequenceQueryRequest);

    CommonBizResult<List<PosSequenceDTO>> querySeqList(PosSequenceQueryRequest posSequenceQueryRequest);

    CommonBizResult<Boolean> delete(PosSequenceDeleteRequest request);
}
