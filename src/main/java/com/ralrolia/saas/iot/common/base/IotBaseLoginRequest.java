/*
 * Base request that adds a required UserInfo; @Valid cascades validation, so a blank empId fails
 * as well as a null userInfo.
 */
package com.ralrolia.saas.iot.common.base;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class IotBaseLoginRequest extends IotBaseRequest {

    @Valid
    @NotNull(message = "userInfo不能为空")
    private UserInfo userInfo;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
