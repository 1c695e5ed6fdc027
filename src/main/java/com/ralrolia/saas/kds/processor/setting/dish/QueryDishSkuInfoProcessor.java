/*
 * Looks up dish SKU information through the POS dish query facade for the KDS. trans maps the
 * incoming request with DishCovert and marks both origin and source as KDS. doBusiness degrades
 * quietly: a disconnected LAN, an unsuccessful facade result or an exception from the query all
 * yield a response with an empty SKU map. It supplies no lock keys and raises no events.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.dish.DishCovert;
import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.goods.facade.DishQueryFacade;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryDishSkuInfoProcessor extends KposBaseProcess<DishSkuQueryRequest, DishSkuInfoQueryRequest, DishSkuQueryResp> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KposLanManager kposLanManager;

    @Override
    protected void preTransValidate(DishSkuInfoQueryRequest request, ParamContext context) {
        AssertUtil.isNotNull(request, "request不能为空");
    }

    @Override
    protected DishSkuQueryRequest trans(DishSkuInfoQueryRequest request, ParamContext context) {
        // After conversion, origin and source are both set to KDS, overwriting any values
        // DishCovert copied.
        DishSkuQueryRequest dishSkuQueryRequest = DishCovert.INSTANCE.transDishSkuInfoQueryRequest(request);
        dishSkuQueryRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        dishSkuQueryRequest.setRequestSource(RequestSourceEnum.KDS.getCode());
        return dishSkuQueryRequest;
    }

    @Override
    protected DishSkuQueryResp doBusiness(DishSkuQueryRequest request, ParamContext context) {
        final DishQueryFacade dishQueryFacade = createFacade(DishQueryFacade.class);

        // This empty-map response is the fallback for every path that does not return the facade's
        // data.
        final DishSkuQueryResp resp = new DishSkuQueryResp();
        resp.setDishSkuDTOMap(new HashMap<>());

        // When the POS link is down, the method warns and returns the empty response without
        // calling the facade.
        if (!kposLanManager.checkConnect()) {
            LoggerUtil.warn(LOGGER, "kpos连接失败,无法查询菜品信息");
            return resp;
        }

        // Exceptions from the query are logged and swallowed, so callers get the empty map instead
        // of an error.
        try {
            final CommonBizResult<DishSkuQueryResp> result = dishQueryFacade.queryDishSku(request);
            if (result.isSuccess()) {
                return result.getData();
            }
        } catch (Exception e) {
            LoggerUtil.warn(LOGGER, "查询菜品sku信息失败,message:{1}", e.getMessage());
        }
        return resp;
    }

    @Override
    protected void afterTransValidate(DishSkuQueryRequest request, ParamContext context) {

    }

    /**
     * The call only reads, and no lock keys are supplied.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(DishSkuInfoQueryRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(DishSkuQueryRequest request, ParamContext context) {
        return null;
    }
}
