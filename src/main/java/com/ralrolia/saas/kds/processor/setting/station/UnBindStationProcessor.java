/*
 * Unbinds one device from a station. The request must carry brand, shop, station id and the id of
 * the device to unbind; these are copied into a station-device model. doBusiness unbinds through
 * the remote station client first and then through the local station service. If the remote call
 * throws, the local unbind does not run. One push event is then built, so that the affected
 * kitchen client is told of the unbind.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.UnBindStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UnBindStationProcessor extends AbstractProcessor<KdsStationDeviceModel, UnBindStationRequest, CommonBizDTO> {

    @Autowired private KdsStationService kdsStationService;

    @Autowired private KdsStationServiceClient kdsStationServiceClient;

    @Override
    protected void preTransValidate(UnBindStationRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
        AssertUtil.isNotBlank(request.getUnBindDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "设备id不能为空");
    }

    /**
     * Nothing to check after trans, because the model only copies the four fields that
     * preTransValidate has already checked.
     */
    @Override
    protected void afterTransValidate(KdsStationDeviceModel deviceModel, ParamContext paramContext) {

    }

    @Override
    protected KdsStationDeviceModel trans(UnBindStationRequest request, ParamContext paramContext) {
        KdsStationDeviceModel deviceModel = new KdsStationDeviceModel();
        deviceModel.setBrandId(request.getBrandId());
        deviceModel.setShopId(request.getShopId());
        deviceModel.setStationId(request.getStationId());
        // The request's unbind device id becomes the model's device id, which event later uses as
        // the push target.
        deviceModel.setDeviceId(request.getUnBindDeviceId());
        return deviceModel;
    }

    @Override
    protected CommonBizDTO doBusiness(KdsStationDeviceModel deviceModel, ParamContext paramContext) {
        // The remote unbind comes before the local one, so the local record is only changed once
        // the remote call returns.
        kdsStationServiceClient.unBindStation(deviceModel);
        kdsStationService.unBindStationDevice(deviceModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(UnBindStationRequest unBindStationRequest, ParamContext paramContext) {
        return null;
    }

    /**
     * Builds one PUSH_KDS_CLIENT event whose message names only the unbound device. A fresh random
     * message id is set on each call, so repeated unbinds yield distinct messages.
     */
    @Override
    public List<EventMessage> event(KdsStationDeviceModel kdsStationDeviceModel, ParamContext paramContext) {
        EventMessage eventMessage = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.UNBIND_STATION);
        messageDTO.setDeviceIdList(ListUtil.toList(kdsStationDeviceModel.getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        eventMessage.setData(messageDTO);
        return ListUtil.toList(eventMessage);
    }
}
