/*
 * Lombok-generated request carrying a ticket type, width, height and component names; equality
 * also compares fields inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class TicketComponentsSelectedQueryRequest extends BaseRequest {

    private Integer ticketType;
    private Integer width;
    private Integer height;
    private List<String> components;
}
