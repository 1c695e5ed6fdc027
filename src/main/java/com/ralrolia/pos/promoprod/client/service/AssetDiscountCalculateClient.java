package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.asset.AssetDiscountCalculateReq;
import com.ralrolia.pos.promoprod.client.response.asset.AssetDiscountCalculateDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * @description 资产使用折扣金额试算
 */
public interface AssetDiscountCalculateClient {

    /**
     * 资产使用折扣金额试算
     * @param assetDiscountCalculateReq
     * @return
     */
    CommonBizResult<AssetDiscountCalculateDTO> calculateAssetDiscount(
            AssetDiscountCalculateReq assetDiscountCalculateReq);
}
