/*
 * Request carrying a permission code, for asking why the store lacks that permission; the getter
 * is hand-written and the setter comes from Lombok.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class QueryReasonOfNoStorePermissionRequest extends BaseRequest {
    /**
     * 权限码
     */
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
