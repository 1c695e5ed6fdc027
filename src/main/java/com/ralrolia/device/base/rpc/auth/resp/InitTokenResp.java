/*
 * Public-field result pairing a salt with a TokenBean.
 */
package com.ralrolia.device.base.rpc.auth.resp;

import com.ralrolia.device.base.rpc.auth.resp.bean.TokenBean;

/**
 * initIotCertificate的返回
 */
public class InitTokenResp {

    public String salt;

    public TokenBean token;
}
