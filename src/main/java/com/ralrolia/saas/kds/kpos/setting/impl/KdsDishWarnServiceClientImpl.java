/*
 * Forwards dish warning settings between the kitchen display and the cloud dish-warn client
 * obtained from KdsCloudClientManager. Each method builds a request tagged with the KDS request
 * origin, calls the remote client and returns the result passed through
 * CommonBizResultUtil.checkAndGet. The two queries differ only in whether kry brand and shop ids
 * are sent. The save call converts local models to DTOs and also reports whether the local server
 * runs in cloud mode.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsDishWarnServiceClient;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.dish.SaveDishWarnModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.pos.kds.client.setting.request.DishWarnRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKryDishWarnRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDishWarnServiceClientImpl implements KdsDishWarnServiceClient {

    /**
     * Hands out the remote dish-warn client on each call; this class keeps no client of its own.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    public QueryDishListDTO queryDishWarnCategoryList(String enterpriseId, String brandId, String shopId) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEnterpriseId(enterpriseId);
        baseRequest.setBrandId(brandId);
        baseRequest.setShopId(shopId);
        baseRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsDishWarnClient().queryDishWarnCategoryList(baseRequest));
    }

    @Override
    public QueryDishListDTO queryKryDishWarnCategoryList(String enterpriseId, String brandId, String shopId, String kryBrandId, String kryShopId) {
        QueryKryDishWarnRequest queryKryDishWarnRequest = new QueryKryDishWarnRequest();
        queryKryDishWarnRequest.setEnterpriseId(enterpriseId);
        queryKryDishWarnRequest.setBrandId(brandId);
        queryKryDishWarnRequest.setShopId(shopId);
        queryKryDishWarnRequest.setKryBrandId(kryBrandId);
        queryKryDishWarnRequest.setKryShopId(kryShopId);
        queryKryDishWarnRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsDishWarnClient().queryKryDishWarnCategoryList(queryKryDishWarnRequest));
    }

    @Override
    public Boolean saveDishWarn(SaveDishWarnModel saveDishWarnModel) {
        // Starts as an empty list so the request always carries a non-null warn list, even when
        // the model has no entries.
        List<DishWarnDTO> dishWarnDTOList = Lists.newArrayList();
        if (CollectionUtil.isNotEmpty(saveDishWarnModel.getDishWarnList())) {
            // Copies six fields per entry, so no other field on the model is sent; two warn
            // entries yield two DTOs in the same order.
            for (KdsDishWarnModel dishWarnModel : saveDishWarnModel.getDishWarnList()) {
                DishWarnDTO dishWarnDTO = new DishWarnDTO();
                dishWarnDTO.setSpuId(dishWarnModel.getSpuId());
                dishWarnDTO.setSpuName(dishWarnModel.getSpuName());
                dishWarnDTO.setOutTimeLimit(dishWarnModel.getOutTimeLimit());
                dishWarnDTO.setMakePriority(dishWarnModel.getMakePriority());
                dishWarnDTO.setWarnLimit(dishWarnModel.getWarnLimit());
                dishWarnDTO.setWorkPriority(dishWarnModel.getWorkPriority());
                dishWarnDTOList.add(dishWarnDTO);
            }
        }
        // A null or empty delete list becomes null rather than an empty list. For example, a save
        // with two warn entries and no deletions sends two DTOs and a null delete list.
        ArrayList deleteSpuIdList = CollectionUtil.isNotEmpty(saveDishWarnModel.getDeleteSpuIdList()) ? Lists.newArrayList(saveDishWarnModel.getDeleteSpuIdList()) : null;
        DishWarnRequest dishWarnRequest = new DishWarnRequest();
        dishWarnRequest.setBrandId(saveDishWarnModel.getBrandId());
        dishWarnRequest.setShopId(saveDishWarnModel.getShopId());
        dishWarnRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        dishWarnRequest.setDishWarnList(dishWarnDTOList);
        dishWarnRequest.setDeleteSpuIdList(deleteSpuIdList);
        // Flags the request with whether the local server holder reports cloud mode.
        dishWarnRequest.setKryFlag(LocalServerSpringHolder.get().isCloudMode());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsDishWarnClient().saveDishWarn(dishWarnRequest));
    }
}
