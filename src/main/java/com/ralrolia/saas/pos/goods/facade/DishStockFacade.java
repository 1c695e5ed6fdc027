/*
 * Declares the GOODS_MODULE endpoints for sold-out (沽清) handling of dishes. Sold-out data can be
 * read per SKU, as a list, per SPU, as config and as the default rule. Other calls set remaining
 * quantities, mark and cancel sold-out state in batch, sell out and resume dishes fast, and print
 * the sold-out list. Each call wraps its payload in CommonBizResult. Batch residual, batch
 * sold-out and batch cancel return DishStockListResp, while the fast sell-out and resume calls,
 * both taking FastDishStockRequest, return the SPU-level DishStockSpuListResp, and printDishStock
 * returns only a Boolean.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.dto.stock.DefaultStockDTO;
import com.ralrolia.saas.pos.goods.facade.request.BatchDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.request.BatchSetDishResidualRequest;
import com.ralrolia.saas.pos.goods.facade.request.CancelDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.request.DishStockSkuRequest;
import com.ralrolia.saas.pos.goods.facade.request.FastDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockConfigResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockSpuListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;

/**
 * Two prefixes are listed, so each path joins both /goods and /goods/dish/stock, as in
 * /goods/printDishStock and /goods/dish/stock/printDishStock. DishQueryFacade,
 * CookingMethodStockFacade and TempCookingMethodFacade also map /goods, so new paths must differ
 * from theirs. Only queryDishStockSpuList sets an openPath code.
 */
@RequestMapping(value = {"/goods", "/goods/dish/stock"})
@RestController(module = "GOODS_MODULE")
public interface DishStockFacade {


    /**
     * 根据sku查询沽清信息
     * @param skuRequest
     * @return
     */
    @RequestMapping(value = "/queryDishStockBySkuId" , describe = "根据sku查询沽清信息")
    CommonBizResult<SkuInfoResp> queryDishStockBySkuId(DishStockSkuRequest skuRequest);

    /**
     * 查询沽清数据列表
     * @param baseRequest
     */
    @RequestMapping(value = "/queryDishStockList" , describe = "查询沽清数据列表")
    CommonBizResult<DishStockListResp> queryDishStockList(BaseRequest baseRequest);

    /**
     * 查询沽清数据spu
     * @param baseRequest
     */
    @RequestMapping(value = "/queryDishStockSpuList" , describe = "查询沽清spu数据", openPath = "K002004")
    CommonBizResult<DishStockSpuListResp> queryDishStockSpuList(BaseRequest baseRequest);

    /**
     * 查询沽清配置
     * @param baseRequest
     */
    @RequestMapping(value = "/queryDishStockConfig" , describe = "批量设置菜品余量")
    CommonBizResult<DishStockConfigResp> queryDishStockConfig(BaseRequest baseRequest);

    /**
     * 批量设置菜品余量
     * @param request
     */
    @RequestMapping(value = "/batchSetDishResidual" , describe = "批量设置菜品余量")
    CommonBizResult<DishStockListResp> batchSetDishResidual(BatchSetDishResidualRequest request);

    /**
     * 批量沽清
     * @param baseRequest
     */
    @RequestMapping(value = "/batchDishStock" , describe = "批量沽清")
    CommonBizResult<DishStockListResp> batchDishStock(BatchDishStockRequest baseRequest);

    /**
     * 批量设置菜品售罄
     * @param baseRequest
     */
    @RequestMapping(value = "/batchSetDishSellout", describe = "批量设置菜品售罄")
    CommonBizResult<DishStockSpuListResp> batchSetDishSellout(FastDishStockRequest baseRequest);

    /**
     * 批量恢复菜品售卖
     * @param baseRequest
     */
    @RequestMapping(value = "/batchResumeDishStock", describe = "批量恢复菜品售卖")
    CommonBizResult<DishStockSpuListResp> batchResumeDishStock(FastDishStockRequest baseRequest);

    /**
     * 批量取消沽清
     * @param baseRequest
     */
    @RequestMapping(value = "/batchCancelDishStock" , describe = "批量取消沽清")
    CommonBizResult<DishStockListResp> batchCancelDishStock(CancelDishStockRequest baseRequest);

    /**
     * 打印菜品沽清列表
     * @param baseRequest
     */
    @RequestMapping(value = "/printDishStock" , describe = "打印菜品沽清列表")
    CommonBizResult<Boolean> printDishStock(BaseRequest baseRequest);

    /**
     * 获取默认沽清规则
     * @param baseRequest
     */
    @RequestMapping(value = "/queryDefaultStockRule" , describe = "获取默认沽清规则")
    CommonBizResult<DefaultStockDTO> queryDefaultStockRule(BaseRequest baseRequest);

}
