/*
 * Returns the shop's information: doBusiness reads the MerchantOrgModel from MerchantOrgService
 * and maps it to a ShopInfoDTO through MerchantOrgConvert. No validation is done, trans yields no
 * model, and no locks or events are produced.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.MerchantOrgConvert;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShopInfoProcessor extends AbstractProcessor<BaseModel, BaseRequest, ShopInfoDTO> {

    @Autowired
    private MerchantOrgService merchantOrgService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // Returns a null model, which doBusiness never reads because the shop comes from the
        // service alone.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected ShopInfoDTO doBusiness(BaseModel model, ParamContext context) {
        MerchantOrgModel shopInfo = merchantOrgService.getShopInfo();
        // The service call takes nothing from the request, and the shared converter instance does
        // the mapping.
        return MerchantOrgConvert.INSTANCE.convert(shopInfo);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }
}
