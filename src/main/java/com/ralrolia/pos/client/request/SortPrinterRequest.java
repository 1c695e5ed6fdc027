/*
 * Carries device sort entries for a shop with the updater's id and name; generated equality skips
 * inherited base request fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceSort;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class SortPrinterRequest extends IotBaseRequest {
    private List<DeviceSort> devices;
    private Long updaterId;
    private String updaterName;
    private Long shopId;
}
