package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.BatchStockDecrementRequest;
import com.ralrolia.saas.pos.goods.client.request.BatchStockReturnAndDecrementRequest;
import com.ralrolia.saas.pos.goods.client.request.BatchStockReturnRequest;
import com.ralrolia.saas.pos.goods.client.request.ValidateStockRequest;
import com.ralrolia.saas.pos.goods.client.response.DishStockQueryResp;
import com.ralrolia.saas.pos.goods.client.response.UploadDishStockQueryResp;
import com.ralrolia.saas.pos.goods.dto.stock.StockValidateDTO;

import java.util.List;

/**
 * 库存接口
 */
public interface DishStockClient {
    /**
     * 返库
     */
    CommonBizResult<Boolean> batchStockReturn(BatchStockReturnRequest request);

    /**
     * 扣库
     */
    CommonBizResult<Boolean> batchStockDecrement(BatchStockDecrementRequest request);

    /**
     * 返库与扣库
     */
    CommonBizResult<Boolean> batchStockReturnAndDecrement(BatchStockReturnAndDecrementRequest request);

    /**
     * 校验库存是否满足
     */
    CommonBizResult<List<StockValidateDTO>> validateStock(ValidateStockRequest request);

    /**
     * pos商品库存：查询，组装分页并根据下单库存过滤
     */
    CommonBizResult<DishStockQueryResp> queryDishStockList(BaseRequest request);

    /**
     * 查询pos未上传的商品库存（不加载库存变更日志）
     */
    CommonBizResult<UploadDishStockQueryResp> queryUnUploadDishStock(BaseRequest request);

}
