/*
 * Client contract for POS common settings, organised as six query and save pairs. Each query takes
 * a BaseRequest, except the general query, which takes its own query request. Each save takes its
 * own request type and returns a Boolean inside CommonBizResult. Callers read a setting through
 * one half of a pair and write it through the matching save.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.PosCommonSettingQueryClientRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PosCommonSettingSaveClientRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveGoodsCycleRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveTakeoutShopSysSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveTempCookingMethodRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveUsualDishRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveUsualTempDishRequest;
import com.ralrolia.saas.pos.base.settings.client.response.PosCommonSettingQueryClientResponse;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.UsualDishResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishStockCycleDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TakeoutShopSysSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TempCookingMethodSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.UsualTempDishSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PosCommonSettingClient {
    CommonBizResult<PosCommonSettingQueryClientResponse> query(PosCommonSettingQueryClientRequest request);

    CommonBizResult<Boolean> save(PosCommonSettingSaveClientRequest request);

    CommonBizResult<UsualTempDishSettingDTO> queryUsualTempDish(BaseRequest request);

    CommonBizResult<Boolean> saveUsualTempDish(SaveUsualTempDishRequest request);

    CommonBizResult<TakeoutShopSysSettingDTO> queryTakeoutShopSysSetting(BaseRequest request);

    CommonBizResult<Boolean> saveTakeoutShopSysSetting(SaveTakeoutShopSysSettingRequest request);

    /**
     * Returns UsualDishResp, a response type, while the other paired queries here return settings
     * DTOs.
     */
    CommonBizResult<UsualDishResp> queryUsualDish(BaseRequest request);

    CommonBizResult<Boolean> saveUsualDish(SaveUsualDishRequest request);

    CommonBizResult<TempCookingMethodSettingDTO> queryTempCookingMethod(BaseRequest request);

    CommonBizResult<Boolean> saveTempCookingMethod(SaveTempCookingMethodRequest request);

    /**
     * The goods cycle is read back as DishStockCycleDTO, although it is saved through
     * SaveGoodsCycleRequest.
     */
    CommonBizResult<DishStockCycleDTO> queryGoodsCycle(BaseRequest request);

    CommonBizResult<Boolean> saveGoodsCycle(SaveGoodsCycleRequest request);
}
