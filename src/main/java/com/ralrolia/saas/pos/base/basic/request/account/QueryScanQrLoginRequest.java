/*
 * Request with a single order id field; Lombok generates accessors and a toString including
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Setter
@Getter
public class QueryScanQrLoginRequest extends BaseRequest {
    /**
     * 登录的订单号，用于扫码登录获取登录订单结果用
     */
    private String loginOrderId;
}
