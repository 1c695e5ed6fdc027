package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.SessionDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 用户相关接口
 *
 */
public interface AccountClient {

    /**
     *  验证是否已登录，并返回session信息
     * @return session信息
     */
    CommonBizResult<SessionDTO> chekLoginAndGet();

    /**
     *  获取基础信息
     * @param source 来源
     */
    CommonBizResult<Boolean> syncBasicCloudData(String source);

    /**
     * 数据是否同步完毕
     * @return
     */
    CommonBizResult<Boolean> dataSynced();
}
