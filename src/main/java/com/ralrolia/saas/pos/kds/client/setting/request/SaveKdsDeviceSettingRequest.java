/*
 * Request holding device settings as a free-form map of string keys to any values; the @Data
 * equals compares only this map.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.Map;

@Data
public class SaveKdsDeviceSettingRequest extends BaseRequest {

        private Map<String, Object> settings;

}
