/*
 * Carries one setting key for a single common-setting lookup; the field is package-private.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class QueryPosCommonSettingRequest extends BaseRequest {
    String key;
}
