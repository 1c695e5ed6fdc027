/*
 * Request for one page of verification-code pickups, where pageSize is 15 unless the caller sets
 * it.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryVerifyCodePickRequest extends BaseRequest {

    /**
     * 每页显示的记录数
     */
    private Integer pageSize = 15;
}
