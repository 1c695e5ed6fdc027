/*
 * Assembles the smart-fulfilment flags from local KDS settings and from task-flow state. It reads
 * the smart-fulfil and multi-worker-fulfil switches and checks whether any fulfilment task is
 * waiting for allocation. It reports each switch as its stored value, or N when the setting is
 * absent. Brand and shop are validated and put on the model, but the lookups here are made by
 * setting code alone.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.SmartFlagDTO;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 查询智能履约相关设置项
 * <p>
 */
@Component
public class QuerySmartFlagProcessor extends AbstractProcessor<BaseModel, BaseRequest, SmartFlagDTO> {

    /**
     * Local settings store that is read by setting code.
     */
    @Autowired
    private KdsSettingsService settingsService;

    @Autowired
    private KdsStationService stationService;

    /**
     * Answers whether any fulfilment task is still waiting to be allocated.
     */
    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private WorkerService workerService;
    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

        // Blank brand or shop IDs fail with ILLEGAL_PARAMETERS.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {

        // The model carries brand and shop, but doBusiness does not read it.
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected SmartFlagDTO doBusiness(BaseModel model, ParamContext context) {

        // May return null when the switch has never been stored; that case is handled below.
        KdsSettingsModel setting = settingsService.getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());

        boolean existsWaitAllocationFulfill = this.taskFlowService.checkWaitAllocationFulfillTask();

        // A missing setting counts as N; otherwise the stored module value is used as is, without
        // checking that it is Y or N.
        String newFulfillFlag = ObjectUtil.isNull(setting) ? YesOrNoEnum.N.getCode() : setting.getModuleValue();
        // The boolean is turned into the Y/N code form used by the other flags in the DTO.
        String existsWaitAllocationFulfillStr = existsWaitAllocationFulfill ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode();

        // Read in the same way as the smart-fulfil switch, with the same N default applied below.
        KdsSettingsModel multiWorkerFulfillSetting = this.settingsService.getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        SmartFlagDTO dto = new SmartFlagDTO();
        dto.setSmartFulfillFlag(newFulfillFlag);
        // Always N; no setting or service call feeds this flag.
        dto.setMultiWorkerTaskFlag(YesOrNoEnum.N.getCode());
        dto.setMultiWorkerFulfillFlag(ObjectUtil.isNull(multiWorkerFulfillSetting) ? YesOrNoEnum.N.getCode() : multiWorkerFulfillSetting.getModuleValue());
        // Y when at least one task is waiting for allocation, otherwise N.
        dto.setWaitAllocationFlag(existsWaitAllocationFulfillStr);
        return dto;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        // Returns null instead of a list of event messages, and getLockKey does the same for lock
        // keys.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
