package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.ShopInfoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 门店信息相关接口
 *
 */
public interface ShopInfoClient {

    /**
     * 通过登陆账号查询门店具体信息
     */
    CommonBizResult<ShopInfoDTO> queryShopInfo();

    /**
     * 通过当前账号获取门店具体信息
     * @return
     */
    CommonBizResult<ShopInfoDTO> getShopInfo();

    /**
     * 当前门店是否是茶饮门店
     * @return 是否茶饮
     */
    CommonBizResult<Boolean> isTeaDrink();

    /**
     * 数据是否同步完毕
     * @return
     */
    CommonBizResult<Boolean> dataSynced();
}
