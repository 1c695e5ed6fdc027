/*
 * Routes each dish-related request (category and search listings, stock marking and revoking,
 * stock details, order item quantity changes and SKU lookups) to the inherited execute. Each
 * method passes its request on unchanged, along with the KDS_SETTING business type and one
 * KdsSettingAction constant, so the action constant alone tells the calls apart. The Spring
 * component keeps no fields and adds no logic of its own, so its methods share no state and need
 * no call order.
 */
package com.ralrolia.saas.kds.facade.setting.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.common.template.type.KdsSettingAction;
import com.ralrolia.saas.kds.facade.setting.KdsGoodsFacade;
import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumAndStrokeRequest;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryDishSkuStockDetailsRequest;
import com.ralrolia.saas.kds.facade.setting.request.RevokeStockDishRequest;
import com.ralrolia.saas.kds.facade.setting.request.SearchDishRequest;
import com.ralrolia.saas.kds.facade.setting.request.StockDishDetailsRequest;
import com.ralrolia.saas.kds.facade.setting.request.StockDishRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.ModifyOrderItemNumResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

import org.springframework.stereotype.Component;

/**
 * 菜单类接口实现
 *
 */
@Component
public class KdsGoodsFacadeImpl extends KdsBizServiceTemplate implements KdsGoodsFacade, WebFacade {


    /**
     * Both this method and queryStockDishList take a plain BaseRequest and return CategoryDishDTO,
     * so only their action constants separate them.
     */
    @Override
    public CommonBizResult<CategoryDishDTO> queryCategoryDish(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_CATEGORY_LIST);
    }

    @Override
    public CommonBizResult<DishListDTO> search(SearchDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_SEARCH);
    }

    /**
     * stockDish, revokeStockDish and search all return DishListDTO, so swapping DISH_STOCK and
     * DISH_REVOKE_STOCK would still compile; nothing in this class ties a request type to its
     * action.
     */
    @Override
    public CommonBizResult<DishListDTO> stockDish(StockDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK);
    }

    @Override
    public CommonBizResult<DishListDTO> revokeStockDish(RevokeStockDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_REVOKE_STOCK);
    }

    @Override
    public CommonBizResult<CategoryDishDTO> queryStockDishList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK_LIST);
    }

    @Override
    public CommonBizResult<StockDishResultDTO> batchStockDishDetails(StockDishDetailsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK_DETAILS);
    }

    /**
     * Both quantity-change methods return ModifyOrderItemNumResultDTO and differ only in request
     * type and action constant.
     */
    @Override
    public CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNum(ModifyOrderItemNumRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.MODIFY_ORDER_ITEM_NUM);
    }

    @Override
    public CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNumAndStroke(ModifyOrderItemNumAndStrokeRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.MODIFY_ORDER_ITEM_NUM_AND_STROKE);
    }

    /**
     * The action constant here is QUERY_DISH_STOCK_INFO, whose name does not follow the method
     * name, so keep this pairing in mind when tracing the call.
     */
    @Override
    public CommonBizResult<QueryDishStockResultDTO> queryDishSkuStockDetails(QueryDishSkuStockDetailsRequest queryDishSkuStockDetailsRequest) {
        return execute(queryDishSkuStockDetailsRequest, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_STOCK_INFO);
    }

    /**
     * Unlike the other results in this class, DishSkuQueryResp comes from the pos goods response
     * package and not from the KDS setting DTO packages.
     */
    @Override
    public CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuInfoQueryRequest dishSkuInfoQueryRequest) {
        return execute(dishSkuInfoQueryRequest, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_SKU);
    }
}
