/*
 * Answers the account interface by copying the given ids into a request object and tagging it with
 * the KDS origin from the kds.base RequestOriginEnum. The request goes to the matching client
 * taken from KdsCloudClientManager, and the reply is unwrapped with
 * CommonBizResultUtil.checkAndGet. No state is kept between calls; each call builds its own
 * request.
 */
package com.ralrolia.saas.kds.kpos.account.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.account.AccountServiceClient;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryAccountListRequest;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryShopInfoRequest;
import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询kpos account 接口
 */
@Component
public class AccountServiceClientImpl implements AccountServiceClient {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    public AccountListDTO queryAccountList(String brandId, String shopId, String kryBrandId, String kryShopId) {
        QueryAccountListRequest queryAccountListRequest = new QueryAccountListRequest();
        queryAccountListRequest.setBrandId(brandId);
        queryAccountListRequest.setShopId(shopId);
        queryAccountListRequest.setKryBrandId(kryBrandId);
        queryAccountListRequest.setKryShopId(kryShopId);
        queryAccountListRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        // The account client is fetched from the manager on each call rather than held in a field.
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsAccountClient().queryAccountList(queryAccountListRequest));
    }

    @Override
    public ShopInfoDTO getKdsShopClient(String brandId, String shopId) {
        QueryShopInfoRequest queryShopInfoRequest = new QueryShopInfoRequest();
        queryShopInfoRequest.setBrandId(brandId);
        queryShopInfoRequest.setShopId(shopId);
        queryShopInfoRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsShopClient().getShopInfo(queryShopInfoRequest));
    }
}
