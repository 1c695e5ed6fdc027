/*
 * Saves one KDS setting entry for a shop. preTransValidate requires brand and shop ids, a module
 * code known to KdsSettingCodeEnum and a non-blank module value. trans builds the KdsSettingsModel
 * through KdsSettingTransform, and doBusiness hands it to
 * KdsSettingsServiceClient.saveConfigSetting. Nothing is stored locally, and the lock and event
 * hooks return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaveKdsSettingsProcessor extends AbstractProcessor<KdsSettingsModel, KdsSettingsRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingTransform kdsSettingTransform;
    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(KdsSettingsRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS,"品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS,"门店id不能为空");
        // A missing code and an unknown code both fail this single membership check, hence the
        // combined message.
        AssertUtil.isTrue(KdsSettingCodeEnum.contains(request.getModuleCode()),CommonErrorCode.ILLEGAL_PARAMETERS,"通用code为空或错误");
        AssertUtil.isNotBlank(request.getModuleValue(),CommonErrorCode.ILLEGAL_PARAMETERS,"配置value不能为空");
    }

    @Override
    protected KdsSettingsModel trans(KdsSettingsRequest request, ParamContext context) {
        // The mapping from request to model lives in KdsSettingTransform, so a field added to the
        // request reaches the model only if it is mapped there.
        return kdsSettingTransform.toKdsSettingsModel(request);
    }

    @Override
    protected void afterTransValidate(KdsSettingsModel model, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsSettingsModel model, ParamContext context) {
        // The client's return value is not examined, so SUCCESS is returned unless the call
        // throws.
        kdsSettingsServiceClient.saveConfigSetting(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(KdsSettingsRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsSettingsModel model, ParamContext context) {
        return null;
    }
}
