/*
 * Binds a device to a KDS station (屏显), optionally replacing the devices already bound to it.
 * trans snapshots the station's current bindings from KdsStationService alongside the new binding.
 * afterTransValidate uses that snapshot to refuse a second binding unless replace is the Y code.
 * doBusiness unbinds the old devices remotely and locally before binding the new one remotely and
 * recording the returned binding locally. event then builds one push message for the replaced
 * devices.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.BindStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.BindStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 绑定站点
 *
 */
@Component
public class BindStationProcessor extends AbstractProcessor<BindStationModel, BindStationRequest, CommonBizDTO> {

    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;
    @Autowired
    private StationTransform stationTransform;
    @Override
    protected void preTransValidate(BindStationRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
        // The station id only has to be non-null, whereas the device id must also be non-blank.
        AssertUtil.isNotBlank(request.getBindDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "设备id不能为空");
    }

    @Override
    protected void afterTransValidate(BindStationModel kdsStationModel, ParamContext paramContext) {
        // Unless replace is Y, the station must have no current device bindings, otherwise the
        // request fails with "该屏显已绑定设备".
        if(!StringUtil.equals(kdsStationModel.getReplace(), YesOrNoEnum.Y.getCode()))
        {
            AssertUtil.isEmpty(kdsStationModel.getUnBindStationDeviceList(), "该屏显已绑定设备");
        }
    }

    @Override
    protected BindStationModel trans(BindStationRequest kdsStationRequest, ParamContext paramContext) {
        KdsStationDeviceModel stationDevice = new KdsStationDeviceModel();
        stationDevice.setBrandId(kdsStationRequest.getBrandId());
        stationDevice.setShopId(kdsStationRequest.getShopId());
        stationDevice.setStationId(kdsStationRequest.getStationId());
        stationDevice.setDeviceId(kdsStationRequest.getBindDeviceId());

        //需要替换的绑定关系
        List<KdsStationDeviceModel> unbindStationDeviceList = kdsStationService.queryBindDeviceByStationId(kdsStationRequest.getShopId(), kdsStationRequest.getStationId());

        // The existing bindings are read before any change, so the list holds the devices about to
        // be replaced. Both afterTransValidate and event rely on this snapshot.
        BindStationModel bindStationModel= new BindStationModel();
        bindStationModel.setBindStationDevice(stationDevice);
        bindStationModel.setUnBindStationDeviceList(unbindStationDeviceList);
        // Replace is carried as the raw code; any value other than the Y code, including null,
        // counts as no replacement.
        bindStationModel.setReplace(kdsStationRequest.getReplace());
        return bindStationModel;
    }

    @Override
    protected CommonBizDTO doBusiness(BindStationModel model, ParamContext paramContext) {
        KdsStationDeviceModel bindStationDevice = model.getBindStationDevice();
        // Unbinding runs only when replacement is requested and something is already bound. With
        // replace Y on an unbound station this step is skipped and a plain bind follows.
        if(StringUtil.equals(model.getReplace(), YesOrNoEnum.Y.getCode()) && CollectionUtil.isNotEmpty(model.getUnBindStationDeviceList())){
            //替换绑定关系
            kdsStationServiceClient.batchUnBindStation(bindStationDevice.getBrandId(), bindStationDevice.getShopId(), bindStationDevice.getStationId());
            // Both the remote and the local unbind are keyed by station rather than by device, and
            // they run before the new bind below.
            kdsStationService.batchUnBindStationDevice(bindStationDevice.getStationId());
        }
        // The remote service performs the bind and returns a StationDeviceDTO. The local record is
        // built from that response rather than from the request model.
        StationDeviceDTO stationDevice = kdsStationServiceClient.bindStation(bindStationDevice);
        KdsStationDeviceModel kdsStationDeviceModel = stationTransform.toKdsStationDeviceModel(stationDevice);
        kdsStationService.bindStationDevice(kdsStationDeviceModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(BindStationModel model, ParamContext paramContext) {
        //被替换的设备推送取消绑定事件
        if(StringUtil.equals(model.getReplace(), YesOrNoEnum.Y.getCode()) && CollectionUtil.isNotEmpty(model.getUnBindStationDeviceList())){
            // Collects the device id of every replaced binding. For example, bindings for devices
            // A and B give one message with deviceIdList [A, B].
            List<String> unBindDeviceIdList = ListUtil.list(false);
            for(KdsStationDeviceModel unbindStationDevice : model.getUnBindStationDeviceList()){
                unBindDeviceIdList.add(unbindStationDevice.getDeviceId());
            }
            EventMessage eventMessage = new EventMessage();
            MessageDTO message = new MessageDTO();
            message.setBizType(MessageBizTypeEnum.UNBIND_STATION);
            message.setDeviceIdList(unBindDeviceIdList);
            // Each push gets a fresh random UUID as its message id.
            message.setMsgId(UUIDUtil.generateRandomUUID());
            eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            eventMessage.setData(message);
            return ListUtil.toList(eventMessage);
        }
        // With no replacement, or nothing previously bound, there is no event, and null is
        // returned rather than an empty list.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BindStationRequest kdsStationRequest, ParamContext paramContext) {
        return null;
    }
}
