/*
 * Saves a shop's smart fulfil switch. preTransValidate requires brand and shop ids and a flag code
 * that YesOrNoEnum resolves. trans copies these into a SettingSmartFulfillModel, and doBusiness
 * passes the model to KdsSettingsServiceClient.settingSmartFulfillFlag. The lock and event hooks
 * return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 智能分配开关设置信息
 */
@Component
public class SaveSmartFulfillFlagProcessor extends AbstractProcessor<SettingSmartFulfillModel, SettingSmartFulfillRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(SettingSmartFulfillRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS,"品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS,"门店id不能为空");
        // Only resolution through YesOrNoEnum is checked, so a null flag or any code outside that
        // enum fails here.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getSmartFulfillFlag()),CommonErrorCode.ILLEGAL_PARAMETERS,"智能分配开关为空或异常");

    }

    @Override
    protected SettingSmartFulfillModel trans(SettingSmartFulfillRequest request, ParamContext context) {
        SettingSmartFulfillModel model = new SettingSmartFulfillModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The raw flag code is stored, not the resolved enum, unlike the merge rule processor,
        // which stores the enum.
        model.setSmartFulfillFlag(request.getSmartFulfillFlag());
        return model;
    }

    @Override
    protected void afterTransValidate(SettingSmartFulfillModel model, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(SettingSmartFulfillModel model, ParamContext context) {
        // The client's result is not examined, so SUCCESS is returned unless the call throws.
        kdsSettingsServiceClient.settingSmartFulfillFlag(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SettingSmartFulfillRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(SettingSmartFulfillModel model, ParamContext context) {
        return null;
    }
}
