/*
 * Request holding one string id; Lombok-generated equals and hashCode also include BaseRequest
 * fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TicketResourceQueryRequest extends BaseRequest {

    private String id;
}
