/*
 * Deletes a monitor station through the monitor station client and then emits one local sync event
 * for the station data of that brand and shop. The request needs brand, shop and station id, and
 * these three fields are all the model carries. No lock keys are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.station.monitor;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeleteMonitorStationProcessor extends AbstractProcessor<KdsStationModel, DeleteStationRequest, CommonBizDTO> {

    @Autowired private KdsMonitorStationServiceClient kdsMonitorStationServiceClient;

    @Override
    protected void preTransValidate(DeleteStationRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
    }

    /**
     * Left empty: the model holds only values already checked in preTransValidate.
     */
    @Override
    protected void afterTransValidate(KdsStationModel model, ParamContext context) {

    }

    @Override
    protected KdsStationModel trans(DeleteStationRequest request, ParamContext context) {
        KdsStationModel kdsStationModel = new KdsStationModel();
        kdsStationModel.setBrandId(request.getBrandId());
        kdsStationModel.setShopId(request.getShopId());
        // The request's station id is stored as the model id, which is what the delete call
        // receives.
        kdsStationModel.setId(request.getStationId());
        return kdsStationModel;
    }

    @Override
    protected CommonBizDTO doBusiness(KdsStationModel model, ParamContext context) {
        kdsMonitorStationServiceClient.deleteMonitorStation(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStationRequest request, ParamContext context) {
        return null;
    }

    /**
     * The sync message is keyed by brand and shop with SYNC_STATION, not by the deleted station
     * id, so it covers all station data of that shop.
     */
    @Override
    public List<EventMessage> event(KdsStationModel model, ParamContext context) {
        EventMessage eventMessage = new EventMessage<>();
        eventMessage.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        eventMessage.setData(SyncHelper.buildLocalSyncMessage(model.getBrandId(), model.getShopId(), SyncBusiEnum.SYNC_STATION));
        return ListUtil.toList(eventMessage);
    }
}
