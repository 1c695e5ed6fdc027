/*
 * Declares one read endpoint in the base module, which returns the shop's information as a
 * ShopInfoDTO inside a CommonBizResult.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

@RequestMapping("/basic/shop")
@RestController(module = {ModuleEnum.BASE_MODULE})
public interface ShopInfoFacade {

    // Takes only the shared BaseRequest, with no request type of its own for choosing a shop.
    @RequestMapping(value = "/getShopInfo", describe = "获取门店信息")
    CommonBizResult<ShopInfoDTO> getShopInfo(BaseRequest request);
}
