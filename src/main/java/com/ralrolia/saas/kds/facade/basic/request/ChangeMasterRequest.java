/*
 * Request for the change-master call, adding newDeviceId and changeType to the BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
@Getter
public class ChangeMasterRequest extends BaseRequest {
    private String newDeviceId;
    private String changeType;
}
