/*
 * Carries just one TokenBean in a public field, with no accessors.
 */
package com.ralrolia.device.base.rpc.auth.resp;

import com.ralrolia.device.base.rpc.auth.resp.bean.TokenBean;

/**
 * refreshToken的返回
 */
public class RefreshTokenResp {

    public TokenBean token;
}
