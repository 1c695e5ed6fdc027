/*
 * Refreshes the locally stored agreement-info setting from the cloud. preTransValidate rejects
 * blank brand or shop ids, and trans copies them into a BaseModel. doBusiness rebuilds a request
 * from that model and fetches supply-agreement info through the cloud settings client. On a
 * non-null, successful result it deletes existing rows for the agreement module code and inserts a
 * fresh row holding the data as JSON. A failed or null result leaves stored data untouched, yet
 * the method still returns CommonBizDTO.SUCCESS.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SupplyAgreeDTO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InitKdsSettingsProcessor extends AbstractProcessor<BaseModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private KdsSettingsRepository settingsRepository;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        // Each check fails with ILLEGAL_PARAMETERS and its own message, before any model is built.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        BaseModel tDto = new BaseModel();
        tDto.setBrandId(request.getBrandId());
        tDto.setShopId(request.getShopId());
        return tDto;
    }

    @Override
    protected void afterTransValidate(BaseModel tDto, ParamContext context) {
    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel tDto, ParamContext context) {
        // The cloud client takes a BaseRequest, so a new one is built from the validated model
        // instead of reusing the incoming request.
        BaseRequest request = new BaseRequest();
        request.setBrandId(tDto.getBrandId());
        request.setShopId(tDto.getShopId());
        // 查询协议信息
        CommonBizResult<SupplyAgreeDTO> result = kdsCloudClientManager.getKdsSettingsClient().querySupplyAgreeInfo(request);
        if (ObjectUtil.isNotNull(result) && result.isSuccess()) {
            KdsSettingsModel settingsModel = new KdsSettingsModel();
            // The generated UUID serves as both the row id and its dataId, which is copied from
            // getId a few lines below.
            settingsModel.setId(KdsIDUtil.generateRandomUUID());
            settingsModel.setBrandId(tDto.getBrandId());
            settingsModel.setShopId(tDto.getShopId());
            settingsModel.setModuleCode(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode());
            // The whole SupplyAgreeDTO payload is stored as one JSON string under the
            // KDS_AGREEMENT_INFO module code.
            settingsModel.setModuleValue(JsonUtil.toJSONString(result.getData()));
            settingsModel.setDataId(settingsModel.getId());
            settingsModel.setStatusFlag(YesOrNoEnum.Y.getCode());
            settingsModel.setGmtCreate(new Date());
            settingsModel.setGmtModified(new Date());
            // 清理老的数据
            settingsRepository.deleteSettingByCode(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode());
            // The insert follows the delete; the delete call is given only the module code, not
            // the brand or shop ids.
            settingsRepository.insert(settingsModel);
        }
        // Returned on both branches, so this result does not show whether the agreement info was
        // refreshed.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
