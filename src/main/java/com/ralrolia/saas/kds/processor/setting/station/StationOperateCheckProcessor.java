/*
 * Answers whether an operation on a display station carries a risk, returning a risk level and a
 * risk type. The request is checked for brand, shop, station id and operate type, then turned into
 * a check model that holds the operate type as an enum and the station loaded by id. The model is
 * then checked so that both are present. The business step walks a fixed ladder of cases and stops
 * at the first that applies: non-kitchen station, no unfinished task, delete, then the count of
 * bound devices. No lock keys or events are produced.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.enums.RiskLevelEnum;
import com.ralrolia.saas.kds.base.enums.RiskTypeEnum;
import com.ralrolia.saas.kds.base.enums.StationOperateEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.CheckResultDTO;
import com.ralrolia.saas.kds.facade.setting.request.CheckStationOperateRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.StationOpCheckModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StationOperateCheckProcessor extends AbstractProcessor<StationOpCheckModel, CheckStationOperateRequest, CheckResultDTO> {

    /**
     * Loads the station in trans and its bound devices in the last step of doBusiness.
     */
    @Autowired private KdsStationService kdsStationService;

    /**
     * Tells whether the station still has unfinished fulfilment tasks.
     */
    @Autowired private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(CheckStationOperateRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
        AssertUtil.isNotBlank(request.getOperateType(), CommonErrorCode.ILLEGAL_PARAMETERS, "操作类型不能为空");
    }

    @Override
    protected void afterTransValidate(StationOpCheckModel model, ParamContext paramContext) {
        // The operate type is set from StationOperateEnum.getByCode, so a code that yields no enum
        // ends the request here.
        AssertUtil.isNotNull(model.getOperateType(), CommonErrorCode.ILLEGAL_PARAMETERS, "不支持的操作类型");
        // trans loads the station by the requested id, so an id that matches no station is
        // rejected here rather than failing later in doBusiness.
        AssertUtil.isNotNull(model.getKdsStationModel(), CommonErrorCode.ILLEGAL_PARAMETERS, "未查询到屏显信息");
    }

    @Override
    protected CheckResultDTO doBusiness(StationOpCheckModel model, ParamContext paramContext) {
        KdsStationModel kdsStationModel = model.getKdsStationModel();
        // 屏显为非厨显屏 不需要检查
        if (BooleanUtil.isFalse(StringUtil.equals(kdsStationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()))) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.LOW.getCode(),RiskTypeEnum.NONE.getCode());
        }
        // 屏显无未完成任务 不需要检查
        if(BooleanUtil.isFalse(taskFlowService.checkStationFulfillTask(kdsStationModel.getId()))) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.LOW.getCode(),RiskTypeEnum.NONE.getCode());
        }
        // 删除时 有任务直接提示
        if (ObjectUtil.equal(model.getOperateType(), StationOperateEnum.DELETE)) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.WARN.getCode(), RiskTypeEnum.FULFILL_TASK.getCode());
        }
        // Bound devices are looked up by the request's shop id and the loaded station's id.
        List<KdsStationDeviceModel> bindDevices = kdsStationService.queryBindDeviceByStationId(model.getShopId(), kdsStationModel.getId());
        // True only for two or more devices, so an empty list and a single device give the same
        // result; for example three devices give true and MORE_DEVICE, while none or one give
        // SINGLE_DEVICE.
        boolean moreDevice = CollectionUtil.isNotEmpty(bindDevices) && bindDevices.size() > 1;
        return this.buildRiskResult(moreDevice);
    }
    
    /**
     * Both outcomes are WARN; only the risk type tells a station with several bound devices from
     * one with at most one.
     */
    private CheckResultDTO buildRiskResult(boolean moreDevice){
        if (moreDevice) {
            return CheckResultDTO.buildCheckResult(RiskLevelEnum.WARN.getCode(), RiskTypeEnum.MORE_DEVICE.getCode());
        }
        return CheckResultDTO.buildCheckResult(RiskLevelEnum.WARN.getCode(), RiskTypeEnum.SINGLE_DEVICE.getCode());
    }

    @Override
    protected StationOpCheckModel trans(CheckStationOperateRequest request, ParamContext paramContext) {
        StationOpCheckModel stationOpCheckModel = new StationOpCheckModel();
        stationOpCheckModel.setBrandId(request.getBrandId());
        stationOpCheckModel.setShopId(request.getShopId());
        // The raw operate-type string becomes an enum here, and afterTransValidate checks the
        // outcome.
        stationOpCheckModel.setOperateType(StationOperateEnum.getByCode(request.getOperateType()));
        stationOpCheckModel.setKdsStationModel(kdsStationService.queryStationById(request.getStationId()));
        return stationOpCheckModel;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckStationOperateRequest checkStationOperateRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(StationOpCheckModel model, ParamContext paramContext) {
        return null;
    }
}
