/*
 * Validates a stall's allocation rule settings (分配规则), namely the fulfil strategy, the same-dish
 * merge flag and the per-station capacities. It saves them through the stall service client as a
 * SaveStallStrategyModel built by StallTransform. Every check in preTransValidate raises
 * ILLEGAL_PARAMETERS on failure. doBusiness makes one remote save and returns
 * CommonBizDTO.SUCCESS, and the processor publishes no events and supplies no lock keys.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.prod.common.enums.StallStrategyEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 更新档口分配规则
 */
@Component
public class SaveStallStrategyProcessor extends AbstractProcessor<SaveStallStrategyModel, SaveStallStrategyRequest, CommonBizDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;
    @Autowired
    private StallTransform stallTransform;
    @Override
    protected void preTransValidate(SaveStallStrategyRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
        // The strategy and the merge flag must both resolve through their getByCode lookups; an
        // absent or unrecognised code fails with the message given.
        AssertUtil.isNotNull(StallStrategyEnum.getByCode(request.getFulfillStrategy()), CommonErrorCode.ILLEGAL_PARAMETERS, "档口分配规则为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getMergeDishFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "相同菜合并为空或错误");
        // At least one station entry is required. The loop then checks every entry, so a single
        // entry without an id or name rejects the whole request.
        AssertUtil.isNotEmpty(request.getStationStrategyList(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点容量设置不能为空");
        for(StationStrategyDTO stationStrategy : request.getStationStrategyList())
        {
            AssertUtil.isNotNull(stationStrategy.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
            AssertUtil.isNotNull(stationStrategy.getStationName(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点名称不能为空");
            // Capacity is optional: a null capacity skips the range checks entirely, while a given
            // one must lie within 0 to 99999 inclusive.
            if(ObjectUtil.isNotNull(stationStrategy.getCapacity()))
            {
                AssertUtil.isFalse(stationStrategy.getCapacity() < 0, CommonErrorCode.ILLEGAL_PARAMETERS, "容量不能小于0");
                // For example, 0 and 99999 pass, -1 fails the check above, and 100000 fails this
                // one.
                AssertUtil.isFalse(stationStrategy.getCapacity() > 99999, CommonErrorCode.ILLEGAL_PARAMETERS, "容量不能大于99999");
            }
        }

    }

    @Override
    protected void afterTransValidate(SaveStallStrategyModel kdsStallModel, ParamContext paramContext) {

    }

    @Override
    protected SaveStallStrategyModel trans(SaveStallStrategyRequest request, ParamContext paramContext) {
        // The request is mapped to the save model by StallTransform; afterTransValidate adds no
        // further checks on the result.
        return stallTransform.toSaveStrategyModel(request);
    }

    @Override
    protected CommonBizDTO doBusiness(SaveStallStrategyModel model, ParamContext paramContext) {
        // The strategy model is sent to the remote stall service in one call. The returned value
        // is fixed, so a failure shows up only as an exception from that call.
        kdsStallServiceClient.saveStallStrategy(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(SaveStallStrategyModel model, ParamContext paramContext) {
        // Returns null: saving a strategy yields no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveStallStrategyRequest request, ParamContext paramContext) {
        return null;
    }
}
