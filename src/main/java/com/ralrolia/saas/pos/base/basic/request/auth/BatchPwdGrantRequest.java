package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 批量密码授权接口请求
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BatchPwdGrantRequest extends BatchGrantRequest {
    /**
     * 经过加密的密码
     */
    private String password;
}
