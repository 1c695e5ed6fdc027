/*
 * Handles a facade ticket print request and answers with a boolean business result.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface PrintTicketService {
    CommonBizResult<Boolean> printTicket(TicketPrintRequest request);
}
