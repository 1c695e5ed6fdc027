/*
 * Carries one key and its value, both plain strings, to save a single common setting.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class SavePosCommonSettingRequest extends BaseRequest {

    String key;

    String value;
}
