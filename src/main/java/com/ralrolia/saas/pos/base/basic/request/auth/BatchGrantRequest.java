/*
 * Shared parent of the batch grant requests, holding the account ID, the grant request number and
 * a list of AuthCodeRequest entries; the create-order, result-query, password and short-code batch
 * requests each add their own fields on top.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 批量授权接口请求
 */
@Setter
@ToString(callSuper = true)
public class BatchGrantRequest extends BaseRequest {
    /**
     * 授权方ID
     */
    private String accountId;

    /**
     * 授权单号
     */
    private String grantReqId;

    /**
     * 待授权列表
     */
    private List<AuthCodeRequest> authCodeRequestList;

    public String getAccountId() {
        return accountId;
    }

    public String getGrantReqId() {
        return grantReqId;
    }

    /**
     * Returns the stored list unchanged, so an unset list comes back as null.
     */
    public List<AuthCodeRequest> getAuthCodeRequestList() {
        return authCodeRequestList;
    }
}
