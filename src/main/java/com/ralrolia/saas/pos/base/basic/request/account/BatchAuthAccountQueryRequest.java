/*
 * Batch request holding a list of AuthCodeRequest items and one Boolean flag shared by the whole
 * batch.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.base.basic.request.auth.AuthCodeRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class BatchAuthAccountQueryRequest extends BaseRequest {

    private Boolean hasMobile;

    /**
     * No default list is created, so this is null until set and may also be empty.
     */
    private List<AuthCodeRequest> authCodeRequestList;
}
