/*
 * Request with a single smartFulfillFlag, held as a String rather than a Boolean, so callers send
 * its text form.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SettingSmartFulfillRequest extends BaseRequest {

    private String smartFulfillFlag;

}
