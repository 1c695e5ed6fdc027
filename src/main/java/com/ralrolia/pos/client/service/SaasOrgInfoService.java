package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.client.request.QuerySaasIdRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 获取saasid
 */
public interface SaasOrgInfoService {
    /**
     * 试着转换
     *
     * @param outId   外部id
     * @param isvEnum 代理商类型
     * @return 转换成功返回结果
     */
    Long tryToGetSaasId(String outId, IsvEnum isvEnum);

    /**
     * 查询门店
     *
     * @param param 查询参数
     * @return 获取到的门店
     */
    CommonBizResult<Long> queryShop(QuerySaasIdRequest param);
}
