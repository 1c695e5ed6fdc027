/*
 * Carries the devices to enable or disable, who made the change, and shop identifiers. Lombok
 * generates the getters and setters.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceEnable;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class IOTEnableDisablePrinterRequest extends IotBaseRequest {
    private List<DeviceEnable> devices;
    private Long updaterId;
    private String updaterName;
    private String outShopId;
    private String source;
    private Long shopId;
}
