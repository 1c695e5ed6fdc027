/*
 * Serves shop information by forwarding the incoming request, with the basic business type and the
 * SHOP_INFO action, to the inherited execute method and returning what it gives back.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.basic.ShopInfoFacade;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import org.springframework.stereotype.Component;

@Component
public class ShopInfoFacadeImpl extends KdsBizServiceTemplate implements ShopInfoFacade , WebFacade{
    /**
     * Takes a plain BaseRequest, so the caller sends no shop-specific parameters beyond the base
     * fields.
     */
    @Override
    public CommonBizResult<ShopInfoDTO> getShopInfo(BaseRequest request) {
        return execute(request,KdsBizType.KDS_BASIC, KdsBizAction.SHOP_INFO);
    }
}
