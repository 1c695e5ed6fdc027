package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 公共能力接口
 */
public interface IotCommonService {
    /**
     * 根据外部id获取saasid
     *
     * @param isvEnum 代理商类型
     * @param outId   外部id
     * @return saas id
     */
    Long getSaasIdByOutId(IsvEnum isvEnum, Long outId);

    /**
     * 根据口碑门店id获取saasid
     *
     * @param kryId 口碑门店id
     * @return
     */
    CommonBizResult<Long> getSaasIdByKryId(Long kryId);

}
