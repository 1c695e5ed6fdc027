/*
 * Batch form of an authorization request, pairing one account ID with a list of AuthCodeRequest
 * entries, each carrying its own code, type, value and data-authorization items.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@ToString(callSuper = true)
public class BatchAuthRequest extends BaseRequest {
    /**
     * 授权方ID
     */
    private String accountId;

    /**
     * 授权请求列表
     */
    private List<AuthCodeRequest> authRequestList;

    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns the list as stored, so it is null when no list was set.
     */
    public List<AuthCodeRequest> getAuthRequestList() {
        return authRequestList;
    }
}
