/*
 * Declares two shop endpoints. One reloads basic shop information and reports success as a
 * Boolean. The other returns the shop information for a BaseRequest.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.ShopInfoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * reloadBasic is the only method in these facades that takes no request parameter.
 */
@RequestMapping(value = "/base/basic/shop")
@RestController(module = "BASE_MODULE")
public interface ShopInfoFacade {

    /**
     * 重新加载门店基础信息
     *
     * @return
     */
    @RequestMapping(value = "/reloadBasic", describe = "重加载门店基础信息")
    CommonBizResult<Boolean> reloadBasic();


    /**
     * 获取门店信息
     * @param request
     * @return
     */
    @RequestMapping(value = "/getShopInfo", describe = "获取门店信息")
    CommonBizResult<ShopInfoDTO> getShopInfo(BaseRequest request);
}
