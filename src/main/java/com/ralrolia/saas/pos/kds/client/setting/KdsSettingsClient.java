package com.ralrolia.saas.pos.kds.client.setting;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DataVersionDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SupplyAgreeDTO;

/**
 * KDS参数设置
 */
public interface KdsSettingsClient {

    /**
     *  查询业务主通道配置
     * @param request
     * @return
     */
    CommonBizResult<SettingsListDTO> queryKdsSetting(QueryKdsSettingRequest request);

    /**
     *  查询订单合并规则配置
     * @param request
     * @return
     */
    CommonBizResult<MergeRuleDTO> queryMergeRule(BaseRequest request);

    /**
     *  保存KDS配置
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveConfigSetting(KdsSettingRequest request);

    /**
     * 查询KDS智能履约
     * @param request
     * @return
     */
    CommonBizResult<SmartFulfillFlagDTO> querySmartFulfillFlag(BaseRequest request);

    /**
     * 查询品牌供应协议状态
     * @param request
     * @return
     */
    CommonBizResult<SupplyAgreeDTO> querySupplyAgreeInfo(BaseRequest request);

    /**
     * 数据版本信息查询
     * @param request
     * @return
     */
    CommonBizResult<DataVersionDTO> queryDataVersion(BaseRequest request);

    /**
     *  智能履约设置
     * @param request
     * @return
     */
    CommonBizResult<Boolean> settingSmartFulfill(SettingSmartFulfillRequest request);

    /**
     *  保存KDS订单合并规则配置
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveMergeRule(SaveMergeRuleRequest request);
}
