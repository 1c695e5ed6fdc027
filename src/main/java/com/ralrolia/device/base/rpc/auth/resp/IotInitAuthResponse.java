/*
 * Result of initAuth, holding a salt string and a TokenBean.
 */
package com.ralrolia.device.base.rpc.auth.resp;

import com.ralrolia.device.base.rpc.auth.resp.bean.TokenBean;

public class IotInitAuthResponse {

    public String salt;

    public TokenBean token;
}
