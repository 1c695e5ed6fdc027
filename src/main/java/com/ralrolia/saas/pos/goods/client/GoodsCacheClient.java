package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 缓存类接口
 */
public interface GoodsCacheClient {

    /**
     * 下发口味缓存变更通知，通知更新缓存
     *
     * @param eventMessage 缓存内容
     */
    CommonBizResult<Boolean> reloadGoodsCache(String eventMessage);

}
