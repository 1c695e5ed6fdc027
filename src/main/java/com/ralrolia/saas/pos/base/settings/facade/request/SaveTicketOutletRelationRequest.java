/*
 * Request carrying a list of ticket-outlet relation items. Lombok's equals/hashCode use callSuper
 * = false, so they ignore the fields inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletRelationItemDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class SaveTicketOutletRelationRequest extends BaseRequest {


    private List<TicketOutletRelationItemDTO> outletRelationItemList;

}
