/*
 * Carries a batch of DeviceEnable entries for a shop, plus who makes the change.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceEnable;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class EnablePrinterRequest extends IotBaseRequest {

    /**
     * May be null or empty; nothing here checks it.
     */
    private List<DeviceEnable> devices;

    private Long updaterId;

    private String updaterName;

    private Long shopId;
}
