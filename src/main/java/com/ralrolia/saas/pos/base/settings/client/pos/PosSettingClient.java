/*
 * Declares the client contract for reading and saving point-of-sale settings: the virtual cash
 * box, electronic receipt devices, the offline payment public key, the voice, text and
 * announcements for take-meal calls, the electronic scale, notification sounds, the goods menu,
 * third-party devices, simple config lookups and the fast-food panel. Every method returns its
 * result wrapped in CommonBizResult, and every save or remove gives a Boolean. Most queries take a
 * BaseRequest or a dedicated query request, and three take no argument at all.
 */
package com.ralrolia.saas.pos.base.settings.client.pos;

import com.ralrolia.saas.pos.base.settings.client.request.AddEletedDeviceRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SavePayPublicKeyRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.CashBoxRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ElectronicScaleRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.NotifyQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.SimpleConfigQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealCallResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.CashBoxResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.ElectronicScaleResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.NotifySettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.SimpleConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.TakeMealMarketResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.ThirdDeviceResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.EletedDeviceDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.OfflinePayConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodPanelConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.GoodsMenuSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * Methods are grouped by setting area, and most areas pair a write with a read, such as
 * saveCashBox with getCashBoxSetting or addEletedDevice with queryEletedDevice and
 * removeEletedDevice. A new setting should follow the same save-and-query shape inside its own
 * region.
 */
public interface PosSettingClient {

    //region 虚拟现金数据

    /**
     * 更新虚拟现金
     */
    CommonBizResult<Boolean> saveCashBox(CashBoxRequest request);

    /**
     * 查询虚拟现金数据
     */
    CommonBizResult<CashBoxResp> getCashBoxSetting(BaseRequest request);

    //endregion

    //region 增加第三方小票信息回传接口

    /**
     * 保存配置类
     */
    CommonBizResult<Boolean> addEletedDevice(AddEletedDeviceRequest request);

    /**
     * 查询设置好的电子小票
     */
    CommonBizResult<EletedDeviceDTO> queryEletedDevice(BaseRequest request);

    /**
     * 删除设置好的电子小票
     */
    CommonBizResult<Boolean> removeEletedDevice(BaseRequest request);

    //endregion

    //region 离线支付在线下发功能

    CommonBizResult<OfflinePayConfigDTO> queryPayPublicKey(BaseRequest request);

    /**
     * Takes a dedicated save request, while its counterpart queryPayPublicKey takes a BaseRequest
     * and returns an OfflinePayConfigDTO rather than a response type.
     */
    CommonBizResult<Boolean> savePayPublicKey(SavePayPublicKeyRequest request);

    //endregion

    //region 叫号相关接口

    /**
     * 取餐叫号--呼叫时的声音/文字-数据查询
     */
    CommonBizResult<TakeMealCallResp> getTakeMealCallSetting();

    /**
     * 取餐叫号--就餐通告语-数据查询
     */
    CommonBizResult<TakeMealMarketResp> getTakeMealMarket();

    //endregion

    // region 电子称设置相关接口
    CommonBizResult<Boolean> saveElectronicScaleSetting(ElectronicScaleRequest request);

    /**
     * Unlike the save method beside it, this getter takes no request at all, so callers pass no
     * context when they read the scale setting.
     */
    CommonBizResult<ElectronicScaleResp> getElectronicScaleSetting();

    //endregion

    //通知声音
    CommonBizResult<List<NotifySettingResp>> getNotifySetting(NotifyQueryRequest request);

    //region 获取商品目录配置信息

    /**
     * 获取商品目录配置信息
     */
    CommonBizResult<GoodsMenuSettingDTO> getGoodsMenuSetting(BaseRequest baseRequest);

    /**
     * Like getNotifySetting, this returns a List of responses rather than a single object, chosen
     * by a dedicated query request instead of a BaseRequest.
     */
    CommonBizResult<List<ThirdDeviceResp>> getThirdDeviceList(ThirdDeviceQueryRequest request);

    /**
     * 简单设置查询
     */
    CommonBizResult<SimpleConfigResp> getSimpleConfig(SimpleConfigQueryRequest request);

    //endregion

    /**
     * 获取快餐-面板设置-信息
     */
    CommonBizResult<FastFoodPanelConfigDTO> queryFastFoodPanel(BaseRequest request);

}
