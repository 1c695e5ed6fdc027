/*
 * Carries one Boolean soft-keyboard flag, which as a wrapper type may be null when the caller
 * leaves it unset.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class KeyboardSettingRequest extends BaseRequest {

    /**
     * 是否展开软键盘
     */
    private Boolean expandSoftKeyboard;
}
