/*
 * Request holding only a permission code, for querying that permission's configuration; the getter
 * is hand-written and the setter comes from Lombok.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

/**
 * 权限配置查询接口请求
 */
@Setter
@ToString(callSuper = true)
public class PermissionQueryRequest extends BaseRequest {
    /**
     * 权限码
     */
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
