/*
 * Lists ticket outlets filtered by integer outlet types. Lombok equality includes BaseRequest
 * fields through callSuper, while toString prints only the type list.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class GetTicketOutletListRequest extends BaseRequest {
    private List<Integer> ticketOutletTypes;
}
