package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.asset.AssetFreezeReq;
import com.ralrolia.pos.promoprod.client.request.asset.AssetRefundReq;
import com.ralrolia.pos.promoprod.client.request.asset.AssetUnfreezeReq;
import com.ralrolia.pos.promoprod.client.request.asset.AssetVerifyReq;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * @description 资产操作
 */
public interface AssetOperateClient {

    /**
     * 资产冻结
     * @param assetFreezeReq
     * @return
     */
    CommonBizResult<Void> freezeAsset(AssetFreezeReq assetFreezeReq);

    /**
     * 资产解冻
     * @param assetUnfreezeReq
     * @return
     */
    CommonBizResult<Void> unfreezeAsset(AssetUnfreezeReq assetUnfreezeReq);

    /**
     * 资产退款
     * @param assetRefundReq
     * @return
     */
    CommonBizResult<Void> refundAsset(AssetRefundReq assetRefundReq);

    /**
     * 资产核销
     * @param assetVerifyReq
     * @return
     */
    CommonBizResult<Void> verifyAsset(AssetVerifyReq assetVerifyReq);
}
