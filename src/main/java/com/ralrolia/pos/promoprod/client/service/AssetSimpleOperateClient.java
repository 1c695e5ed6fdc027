package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.asset.QueryVoucherAssetFlowRequest;
import com.ralrolia.pos.promoprod.client.request.asset.simple.AssetRefundSimpleReq;
import com.ralrolia.pos.promoprod.client.request.asset.simple.AssetVerifySimpleReq;
import com.ralrolia.pos.promoprod.client.request.asset.simple.FreezeAssetSimpleReq;
import com.ralrolia.pos.promoprod.client.request.asset.simple.UnFreezeAssetSimpleReq;
import com.ralrolia.pos.promoprod.client.response.asset.QueryVoucherAssetFlowDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 资产相关操作
 */
public interface AssetSimpleOperateClient {


    /**
     * 资产冻结 精简接口
     * @param freezeAssetSimpleReq
     * @return
     */
    CommonBizResult<Void> freezeAsset(FreezeAssetSimpleReq freezeAssetSimpleReq);

    /**
     * 代金券流水查询
     * @param queryVoucherAssetFlowRequest
     * @return
     */
    CommonBizResult<QueryVoucherAssetFlowDTO> queryVoucherAssetFlow(QueryVoucherAssetFlowRequest queryVoucherAssetFlowRequest);

    /**
     * 退还资产
     * @param assetRefundSimpleReq
     * @return
     */
    CommonBizResult<Void> refundAsset(AssetRefundSimpleReq assetRefundSimpleReq);

    /**
     * 解冻资产
     * @param unFreezeAssetSimpleReq
     * @return
     */
    CommonBizResult<Void> unFreezeAsset(UnFreezeAssetSimpleReq unFreezeAssetSimpleReq);

    /**
     * 核销资产
     * @param assetVerifySimpleReq
     * @return
     */
    CommonBizResult<Void> verifyAsset(AssetVerifySimpleReq assetVerifySimpleReq);

}
