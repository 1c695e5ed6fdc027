/*
 * Request naming a device type and device id, both plain strings; Lombok equality also includes
 * the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TicketDefaultPrintSettingOfDeviceQueryRequest extends BaseRequest {

    private String queryDeviceType;
    private String queryDeviceId;
}
