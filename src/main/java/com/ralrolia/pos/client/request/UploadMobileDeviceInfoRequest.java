/*
 * Request carrying a mobile device's type, key, shop and two free-form info strings, without
 * validation constraints.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UploadMobileDeviceInfoRequest extends BaseRequest {

    private String deviceType;

    private String deviceKey;

    private Long shopId;

    private String appInfo;

    private String basicInfo;


}
