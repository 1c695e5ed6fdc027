/*
 * Request holding one string id; Lombok equality also covers inherited BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TicketFontQueryRequest extends BaseRequest {

    private String id;
}
