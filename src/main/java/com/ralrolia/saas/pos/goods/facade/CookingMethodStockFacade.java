/*
 * Declares four GOODS_MODULE endpoints under /goods for cooking methods: listing their groups,
 * listing their sold-out groups, and marking or unmarking them sold out in batch. All four return
 * CookingMethodStockListResp inside CommonBizResult, so a batch change answers with a list and not
 * a bare flag.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.facade.request.BatchCookingMethodStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.CookingMethodStockListResp;

/**
 * The two query methods take a plain BaseRequest, while both batch methods share
 * BatchCookingMethodStockRequest, so only the path tells marking apart from cancelling.
 */
@RequestMapping("/goods")
@RestController(module = "GOODS_MODULE")
public interface CookingMethodStockFacade {
    
    /**
     * 查询做法分组列表
     *
     * @param baseRequest
     */
    @RequestMapping(value = "/queryCookingMethodList" , describe = "查询做法分组列表")
    CommonBizResult<CookingMethodStockListResp> queryCookingMethodList(BaseRequest baseRequest);

    /**
     * 查询做法沽清分组列表
     *
     * @param baseRequest
     */
    @RequestMapping(value = "/queryCookingMethodStockList" , describe = "查询做法沽清分组列表")
    CommonBizResult<CookingMethodStockListResp> queryCookingMethodStockList(BaseRequest baseRequest);

    /**
     * 做法批量沽清
     *
     * @param baseRequest
     */
    @RequestMapping(value = "/batchCookingMethodStock" , describe = "做法批量沽清")
    CommonBizResult<CookingMethodStockListResp> batchCookingMethodStock(BatchCookingMethodStockRequest baseRequest);

    /**
     * 做法批量取消沽清
     *
     * @param baseRequest
     */
    @RequestMapping(value = "/batchCancelCookingMethodStock" , describe = "做法批量取消沽清")
    CommonBizResult<CookingMethodStockListResp> batchCancelCookingMethodStock(BatchCookingMethodStockRequest baseRequest);


}
