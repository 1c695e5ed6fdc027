/*
 * Client contract with one query that returns the seal label ticket setting for a BaseRequest,
 * wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.SealLabelTicketDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface SealLabelTicketClient {
    CommonBizResult<SealLabelTicketDTO> getSealLabelTicket(BaseRequest request);
}
