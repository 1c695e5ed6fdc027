package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.PageResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.BackOrderDbRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.CommiteFullBackUpRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.LocalOrderEntityDownloadPageRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.LocalOrderEntityUploadRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.BackOrderListQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.LocalLocalOrderSynEntityDTO;

import java.util.List;

/**
 * 线下POS订单实体同步和恢复业务服务
 */
public interface OrderSynEntityClient {

    /**
     * 统计回流订单
     */
    CommonBizResult<Integer> countBackUpOrderList(BackOrderListQueryRequest request);

    /**
     * 查询回流订单
     */
    CommonBizResult<List<String>> queryBackUpOrderList(BackOrderListQueryRequest request);

    /**
     * 提交回流订单
     */
    CommonBizResult<Boolean> commiteLocalFullBackOrder(CommiteFullBackUpRequest request);

    /**
     * 是否存在待提交回流
     */
    CommonBizResult<Boolean> isCommiteLocalFullBackOrder(CommiteFullBackUpRequest request);

    /**
     * 通知回收
     */
    CommonBizResult<Boolean> commiteMasterFullBackOrder(BaseRequest request);

    /**
     * 进行 回收
     */
    CommonBizResult<Boolean> doBackOrderDB(BackOrderDbRequest request);

    /**
     * 上传订单实体文件
     */
    CommonBizResult<Boolean> doOrderSynEntity(LocalOrderEntityUploadRequest request);

    /**
     * 拉取订单实体
     */
    CommonBizResult<PageResult<LocalLocalOrderSynEntityDTO>> fetchLocalOrderEntityList(LocalOrderEntityDownloadPageRequest request);

    /**
     * 同步订单
     */
    CommonBizResult<Boolean> doLocalRecover(BaseRequest request);

    /**
     * 删除 待 上传的订单
     */
    CommonBizResult<Boolean> doDeleteLocalUploadOrderDB(BaseRequest request);
}
