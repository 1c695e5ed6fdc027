/*
 * Carries a list of ticket outlet ids so that all of their batch ids are queried in one call.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class QueryTicketOutletBatchIdRequest extends BaseRequest {
    private List<String> ticketOutletIdList;
}
