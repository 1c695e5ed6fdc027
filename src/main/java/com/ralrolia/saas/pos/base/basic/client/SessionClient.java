/*
 * Declares one query returning the set of session sources logged in on the device a BaseRequest
 * describes.
 */
package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.Set;

public interface SessionClient {

    /**
     * 获取指定设备登录的会话来源
     * @param request
     * @return
     */
    CommonBizResult<Set<String>> queryLoggedInSources(BaseRequest request);
}
