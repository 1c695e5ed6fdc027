/*
 * Request payload for a single setting, given as a module code and its string value, plus a
 * cleanDishWarnFlag Boolean that may be left null.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class KdsSettingRequest extends BaseRequest {

    private String moduleCode;

    private String moduleValue;

    private Boolean cleanDishWarnFlag;

}
