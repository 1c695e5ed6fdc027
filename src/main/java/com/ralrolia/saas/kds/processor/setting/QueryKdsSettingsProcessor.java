/*
 * Queries KDS settings for a list of module codes by validating the codes, converting the request
 * through KdsSettingTransform, and passing the model to the remote settings client, whose result
 * is returned unchanged. Unknown codes and the KPOS server IP code are rejected during validation.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 查询设置
 * <p>
 */
@Component
public class QueryKdsSettingsProcessor extends AbstractProcessor<QuerySettingsModel, QueryKdsSettingsRequest, SettingsListDTO> {

    /**
     * Converts the request into the QuerySettingsModel sent to the settings client.
     */
    @Autowired
    private KdsSettingTransform kdsSettingTransform;
    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(QueryKdsSettingsRequest request, ParamContext context) {
        // An empty or missing code list fails with ILLEGAL_PARAMETERS before any code is looked
        // up.
        AssertUtil.isNotEmpty(request.getModuleCodeList(), CommonErrorCode.ILLEGAL_PARAMETERS, "通用code不能为空");
        for (String code : request.getModuleCodeList()) {
            KdsSettingCodeEnum codeEnum = KdsSettingCodeEnum.getByCode(code);
            // The KPOS server IP setting cannot be queried through this processor. A code that
            // getByCode does not resolve gives a null that passes this check, and the next
            // assertion then catches it.
            AssertUtil.isFalse(KdsSettingCodeEnum.KPOS_SERVER_IP == codeEnum, CommonErrorCode.ILLEGAL_PARAMETERS, "通用code错误");
            // Any single unknown code rejects the whole request; no partial result is returned.
            AssertUtil.isNotNull(codeEnum, CommonErrorCode.ILLEGAL_PARAMETERS, "通用code错误");
        }
    }

    @Override
    protected QuerySettingsModel trans(QueryKdsSettingsRequest request, ParamContext context) {
        return kdsSettingTransform.toQuerySettingsModel(request);
    }

    @Override
    protected void afterTransValidate(QuerySettingsModel model, ParamContext context) {

    }

    @Override
    protected SettingsListDTO doBusiness(QuerySettingsModel model, ParamContext context) {
        // The remote result is passed through as is, with no filtering or defaults applied here.
        return kdsSettingsServiceClient.queryKdsSetting(model);
    }

    @Override
    public List<EventMessage> event(QuerySettingsModel model, ParamContext context) {
        // Returns null instead of a list of event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryKdsSettingsRequest request, ParamContext context) {
        // Returns null instead of a list of lock keys.
        return null;
    }
}
