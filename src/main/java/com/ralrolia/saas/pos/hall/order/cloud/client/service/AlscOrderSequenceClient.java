package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.CloudOrderNoRange;

import java.util.List;

/**
 * 餐次获取相关接口
 */
public interface AlscOrderSequenceClient {

    /**
     * @deprecated
     * 获取门店订单号区间
     * 本接口适用于之前未接入餐次相关的区间申请
     */
    @Deprecated
    CloudOrderNoRange genCloudOrderNoSeqRange();

    /**
     * @param bizType 餐次bizType
     * 获取门店订单号区间
     * 本接口适用于有餐次规范的业务申请
     */
    CloudOrderNoRange getCloudOrderNoSeqRange(String bizType);

    /**
     * Returns order numbers for one shop and meal bizType as strings. Unlike
     * batchGetCloudSequence, the caller does not pass a batch size.
     */
    List<String> batchGetCloudOrderNo(
            //店铺id
            String shopId,

            //餐次bizType
            String bizType);

    /**
     * 批量获取交易号
     * @param bizKey 业务key
     * @param orderCnt 本批次获取的订单个数
     */
    List<Long> batchGetCloudSequence(
            //业务key
            String bizKey,

            //本批次获取的订单个数
            Integer orderCnt
    );
}
