/*
 * Token plus a boxed expiry time, which may be null.
 */
package com.ralrolia.device.base.rpc.auth.resp.bean;

/**
 * initAuth下发的token
 */
public class TokenBean {

    public String token;

    //过期时间
    public Long expireTime;
}
