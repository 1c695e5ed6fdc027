/*
 * Creates or updates a monitor station through the monitor station client and then emits one local
 * sync event for the station data of that brand and shop. The request must carry brand, shop and a
 * station name, plus a combo show flag that maps to a YesOrNoEnum value. StationTransform turns
 * the checked request into the model that the client call and the event both read. No lock keys
 * are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.station.monitor;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaveMonitorStationProcessor extends AbstractProcessor<MonitorStationModel, SaveMonitorStationRequest, CommonBizDTO> {

    @Autowired private KdsMonitorStationServiceClient kdsMonitorStationServiceClient;

    @Autowired private StationTransform stationTransform;

    @Override
    protected void preTransValidate(SaveMonitorStationRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getStationName(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显名称不能为空");
        // The flag is valid only if YesOrNoEnum.getByCode finds a match; a missing code and an
        // unknown code fail alike here.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getComboShowFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "是否显示套餐信息为空或者错误");
    }

    /**
     * Left empty: all checks are made on the request before trans.
     */
    @Override
    protected void afterTransValidate(MonitorStationModel model, ParamContext context) {

    }

    @Override
    protected MonitorStationModel trans(SaveMonitorStationRequest request, ParamContext context) {
        // Field mapping is done by StationTransform; the model it returns is what is saved and
        // what event reads.
        return stationTransform.toMonitorStationModel(request);
    }

    @Override
    protected CommonBizDTO doBusiness(MonitorStationModel model, ParamContext context) {
        kdsMonitorStationServiceClient.saveMonitorStation(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveMonitorStationRequest request, ParamContext context) {
        return null;
    }

    /**
     * Brand and shop for the sync message are read from the transformed model, not from the
     * request, so the sync targets whatever shop that model names.
     */
    @Override
    public List<EventMessage> event(MonitorStationModel model, ParamContext context) {
        EventMessage eventMessage = new EventMessage<>();
        eventMessage.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        eventMessage.setData(SyncHelper.buildLocalSyncMessage(model.getBrandId(), model.getShopId(), SyncBusiEnum.SYNC_STATION));
        return ListUtil.toList(eventMessage);
    }
}
