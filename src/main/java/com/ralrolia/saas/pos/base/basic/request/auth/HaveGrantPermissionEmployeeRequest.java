/*
 * Request holding only a permission code, for listing the employees who hold grant permission for
 * it; the getter is written by hand next to Lombok's setter.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

/**
 * 拥有授权权限员工请求
 */
@Setter
@ToString(callSuper = true)
public class HaveGrantPermissionEmployeeRequest extends BaseRequest {
    /**
     * 权限码
     */
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
