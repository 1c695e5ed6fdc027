/*
 * Request that looks a device up by serial number. The sn field carries the OpenField annotation,
 * and toString includes the BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class DeviceSnQueryRequest extends BaseRequest {
    @OpenField
    private String sn;

    public void setSn(String sn) {
        this.sn = sn;
    }
}
