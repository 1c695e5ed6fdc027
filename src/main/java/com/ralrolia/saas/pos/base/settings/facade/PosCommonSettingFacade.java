/*
 * Declares the BASE_MODULE endpoints under /common/setting for POS-wide settings. Three families
 * coexist here. The first is generic settings, with a save, a single query and a batch query. The
 * second is POS common settings held as string values, read one at a time or as a key-to-value
 * map. The third is dedicated settings for quick account switching, menu category row counts, the
 * scan-order report reminder, main-cashier offline notification and fast-payment modes. Every
 * result comes wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.QueryBatchPosCommonSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryPosCommonSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SavePosCommonSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.response.PaymentModeResp;
import com.ralrolia.saas.pos.base.settings.client.response.PosOnlineNotifyResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.AccountSwitchDataDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.AccountSwitchSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.CommonSettingBatchQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.CommonSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FastPaymentQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FastPaymentSaveOrUpdateRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PosCommonSettingSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PosOnlineNotifyRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryCategoryRowsCountRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveCategoryRowsCountRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.PosCommonSettingBatchQueryResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.PosCommonSettingQueryResponse;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;
import java.util.Map;

/**
 * Below, queryPosCommonSetting and queryBatchPosCommonSetting carry the same describe text, so
 * only their paths tell them apart. The single read returns one String, and the batch read returns
 * a Map from String to String.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/common/setting")
public interface PosCommonSettingFacade {

    /**
     * The generic save returns a Boolean payload. Its matching reads, query and batchQuery, use
     * request types from the facade package, not the client request package.
     */
    @RequestMapping(value = "/save", describe = "通用配置保存接口")
    CommonBizResult<Boolean> save(PosCommonSettingSaveRequest request);

    /**
     * This uses the same request and response types as queryScanReportSetting, so both reads go
     * through the generic setting shape.
     */
    @RequestMapping(value = "/query", describe = "通用配置查询接口")
    CommonBizResult<PosCommonSettingQueryResponse> query(CommonSettingQueryRequest request);

    /**
     * The batch read uses its own request and response pair, separate from the single query.
     */
    @RequestMapping(value = "/query/batch", describe = "通用配置批量查询接口")
    CommonBizResult<PosCommonSettingBatchQueryResponse> batchQuery(CommonSettingBatchQueryRequest request);

    /**
     * 查询pos公用设置配置
     */
    @RequestMapping(value = "/posCommonSetting/query", describe = "pos公用设置配置获取")
    CommonBizResult<String> queryPosCommonSetting(QueryPosCommonSettingRequest request);

    /**
     * 批量查询pos公用设置配置
     */
    @RequestMapping(value = "/posCommonSetting/queryBatch", describe = "pos公用设置配置获取")
    CommonBizResult<Map<String, String>> queryBatchPosCommonSetting(QueryBatchPosCommonSettingRequest request);

    /**
     * pos公用设置配置缓存
     */
    @RequestMapping(value = "/posCommonSetting/save", describe = "pos公用设置配置缓存")
    CommonBizResult<Boolean> savePosCommonSetting(SavePosCommonSettingRequest request);

    /**
     * 查询顾客快捷切换账号设置信息
     */
    @RequestMapping(value = "/accountSwitch/query", describe = "查询快捷切换账号设置")
    CommonBizResult<AccountSwitchDataDTO> queryAccountSwitch(BaseRequest request);

    /**
     * 保存顾客快捷切换账号设置信息
     */
    @RequestMapping(value = "/accountSwitch/save", describe = "保存快捷切换账号设置")
    CommonBizResult<Boolean> saveAccountSwitch(AccountSwitchSaveRequest request);

    /**
     * 保存菜单分类展示行数
     */
    @RequestMapping(value = "/rowsCount/save", describe = "保存菜单分类展示行数")
    CommonBizResult<Boolean> saveCategoryRowsCount(SaveCategoryRowsCountRequest request);

    /**
     * 查询菜单分类展示行数
     */
    @RequestMapping(value = "/rowsCount/query", describe = "查询菜单分类展示行数")
    CommonBizResult<Integer> queryCategoryRowsCount(QueryCategoryRowsCountRequest request);

    /**
     * Reads the scan-to-order report reminder switch through the generic CommonSettingQueryRequest
     * and PosCommonSettingQueryResponse, not through a dedicated pair of types.
     */
    @RequestMapping(value = "/queryScanReportSetting", describe = "查询扫码点餐报备提醒开关")
    CommonBizResult<PosCommonSettingQueryResponse> queryScanReportSetting(CommonSettingQueryRequest request);

    /**
     * Takes only a BaseRequest, so nothing beyond its base fields selects which
     * offline-notification setting is read. saveOrUpdatePosOnlineNotifySetting writes that
     * setting.
     */
    @RequestMapping(value = "/posOnlineNotifySetting/query", describe = "查询主收银离线提醒配置")
    CommonBizResult<PosOnlineNotifyResp> queryPosOnlineNotifySetting(BaseRequest baseRequest);

    /**
     * Uses saveOrUpdate naming, as the fast-payment save does, unlike the plain save methods of
     * the other families. It returns a Boolean payload.
     */
    @RequestMapping(value = "/posOnlineNotifySetting/saveOrUpdate", describe = "保存主收银离线提醒配置")
    CommonBizResult<Boolean> saveOrUpdatePosOnlineNotifySetting(PosOnlineNotifyRequest request);

    /**
     * 查询快收支付配置列表
     */
    @RequestMapping(value = "/fastPaymentSetting/query", describe = "快收支付配置查询")
    CommonBizResult<List<PaymentModeResp>> queryFastPaymentSetting(FastPaymentQueryRequest request);

    /**
     * 保存快收支付配置列表
     */
    @RequestMapping(value = "/fastPaymentSetting/saveOrUpdate", describe = "快收支付配置保存")
    CommonBizResult<Boolean> saveOrUpdateFastPaymentSetting(FastPaymentSaveOrUpdateRequest request);
}
