package com.ralrolia.saas.kds.facade.setting;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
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

/**
 * 商品外部接口
 */
@RestController(module = ModuleEnum.GOODS_MODULE)
@RequestMapping("/kds/goods")
public interface KdsGoodsFacade {
    /**
     * 按关键字搜索商品信息
     */
    @RequestMapping(value = "/search", describe = "按关键字搜索商品信息")
    CommonBizResult<DishListDTO> search(SearchDishRequest request);

    /**
     * 按分类查询商品信息
     */
    @RequestMapping(value = "/queryCategoryDish", describe = "按分类查询商品信息")
    CommonBizResult<CategoryDishDTO> queryCategoryDish(BaseRequest request);

    /**
     * 获取沽清商品列表
     */
    @RequestMapping(value = "/queryStockDishList", describe = "获取沽清商品列表")
    CommonBizResult<CategoryDishDTO> queryStockDishList(BaseRequest request);

    /**
     * 修改商品计价重量
     */
    @RequestMapping(describe = "修改商品计价重量", value = "/modifyOrderItemNum")
    CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNum(ModifyOrderItemNumRequest request);

    /**
     * 修改商品计价重量并划菜
     */
    @RequestMapping(describe = "修改商品计价重量并划菜", value = "/modifyOrderItemNumAndStroke")
    CommonBizResult<ModifyOrderItemNumResultDTO> modifyOrderItemNumAndStroke(ModifyOrderItemNumAndStrokeRequest request);

    /**
     * 商品沽清
     */
    @RequestMapping(describe = "商品沽清", value = "/stockDish")
    CommonBizResult<DishListDTO> stockDish(StockDishRequest request);

    /**
     * 商品反沽清
     */
    @RequestMapping(describe = "商品反沽清", value = "/revokeStockDish")
    CommonBizResult<DishListDTO> revokeStockDish(RevokeStockDishRequest request);

    /**
     * 批量商品沽清
     */
    @RequestMapping(describe = "商品明细批量沽清", value = "/batchStockDishDetails")
    CommonBizResult<StockDishResultDTO> batchStockDishDetails(StockDishDetailsRequest stockDishDetailsInvokeDTO);

    /**
     * 商品沽清数据查询
     */
    @RequestMapping(describe = "查询商品沽清数据", value = "/queryDishSkuStockDetails")
    CommonBizResult<QueryDishStockResultDTO> queryDishSkuStockDetails(QueryDishSkuStockDetailsRequest request);

    /**
     * 查询商品sku明细
     */
    @RequestMapping(describe = "查询商品sku明细", value = "/queryDishSku")
    CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuInfoQueryRequest request);
}
