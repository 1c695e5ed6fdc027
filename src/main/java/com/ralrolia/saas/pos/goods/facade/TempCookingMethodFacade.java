/*
 * Declares three GOODS_MODULE endpoints under /goods for temporary cooking methods: query, save
 * and batch delete. All three return TempCookingMethodQueryResp in CommonBizResult, so a save or a
 * delete answers in the same shape as a query.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.client.request.TempCookingMethodQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.TempCookingMethodQueryResp;
import com.ralrolia.saas.pos.goods.facade.request.BatchDeleteTempCookingMethodRequest;
import com.ralrolia.saas.pos.goods.facade.request.TempCookingMethodSaveRequest;

@RequestMapping(value = "/goods")
@RestController(module = "GOODS_MODULE")
public interface TempCookingMethodFacade {

    /**
     * The tempCookingMethod segment is written into each method path rather than into the type
     * mapping, so the three share the /goods/tempCookingMethod/ prefix only by repetition.
     */
    @RequestMapping(value = "/tempCookingMethod/query", describe = "查询临时做法")
    CommonBizResult<TempCookingMethodQueryResp> queryTempCookingMethod(TempCookingMethodQueryRequest request);

    @RequestMapping(value = "/tempCookingMethod/save", describe = "保存临时做法")
    CommonBizResult<TempCookingMethodQueryResp> saveTempCookingMethod(TempCookingMethodSaveRequest request);

    @RequestMapping(value = "/tempCookingMethod/batchDelete", describe = "批量删除临时做法")
    CommonBizResult<TempCookingMethodQueryResp> batchDeleteTempCookingMethod(BatchDeleteTempCookingMethodRequest request);
}
