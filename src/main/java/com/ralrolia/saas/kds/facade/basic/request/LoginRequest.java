package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * KDS账号登录请求
 */
@Setter
@Getter
@ToString(callSuper = true, exclude = "password")
public class LoginRequest extends BaseRequest {
    /**
     * 登录账号
     */
    private String accountId;

    /**
     * 登录密码
     */
    private String password;
}
