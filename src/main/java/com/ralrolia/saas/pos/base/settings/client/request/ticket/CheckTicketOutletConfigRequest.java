/*
 * Request payload carrying a ticket type code and a list of device ids; Lombok generates
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.base.settings.client.request.ticket;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class CheckTicketOutletConfigRequest extends BaseRequest {

    private Integer                 ticketType;
    private List<String> deviceIdList;
}
