/*
 * Client contract for ticket outlet settings. It returns the full outlet list, base info looked up
 * by batch id, and reminder-dish data, each inside CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.QueryTicketOutletBatchIdRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.QueryReminderDishRequest;
import com.ralrolia.saas.pos.base.settings.client.response.ticket.QueryReminderDishResponse;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletBaseInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface TicketOutletSettingClient {
    /**
     * Takes no request, so the caller cannot narrow the list. queryTicketOutletBatchId returns
     * TicketOutletBaseInfoDTO entries rather than TicketOutletDTO.
     */
    CommonBizResult<List<TicketOutletDTO>> getTicketOutletList();

    CommonBizResult<List<TicketOutletBaseInfoDTO>> queryTicketOutletBatchId(QueryTicketOutletBatchIdRequest request);

    CommonBizResult<QueryReminderDishResponse> queryReminderDish(QueryReminderDishRequest request);

}
