/*
 * Records that a monitor station's notifications were cleared from a given device, then tells that
 * device to refresh. The request's station id and device id are each resolved to a station model
 * in trans, and afterTransValidate lets the request through only when both resolve to the same
 * station. doBusiness saves the record, getLockKey builds one lock per station and device pair,
 * and event builds a single push message addressed only to the requesting device.
 */
package com.ralrolia.saas.kds.processor.fulfill.notify;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.monitor.request.CleanNotifyRequest;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CleanFulfillNotifyProcessor extends
        AbstractProcessor<KdsCleanNotifyRecordModel, CleanNotifyRequest, CommonBizDTO> {

    @Autowired
    private KdsNotifyService notifyService;

    @Autowired
    private KdsStationService stationService;

    @Override
    protected void preTransValidate(CleanNotifyRequest bizRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(bizRequest.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(bizRequest.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(bizRequest.getStationId(), "屏显id不能为空");
        AssertUtil.isNotBlank(bizRequest.getDeviceId(), "设备id不能为空");
    }

    @Override
    protected KdsCleanNotifyRecordModel trans(CleanNotifyRequest bizRequest,
            ParamContext paramContext) {
        //获取屏显及监控屏显
        KdsStationModel stationModel = stationService.queryStationById(bizRequest.getStationId());
        // Looks up the station bound to the device separately from the station named in the
        // request, so that afterTransValidate can compare the two.
        KdsStationModel deviceStationModel = stationService.queryStationByDeviceId(bizRequest.getDeviceId());

        KdsCleanNotifyRecordModel recordModel = new KdsCleanNotifyRecordModel();
        recordModel.setBrandId(bizRequest.getBrandId());
        recordModel.setShopId(bizRequest.getShopId());
        recordModel.setStationId(bizRequest.getStationId());
        recordModel.setStationModel(stationModel);
        recordModel.setDeviceUnionStationModel(deviceStationModel);
        recordModel.setDeviceId(bizRequest.getDeviceId());
        // The clean time comes from the server clock, not from the request.
        // QueryFulfillNotifyProcessor reads the clean time of the stored clean record as a lower
        // bound for which notifications to show.
        recordModel.setCleanTime(new Date());

        UserInfo userInfo = bizRequest.getUserInfo();
        // Operator fields are optional. With no user info on the request they stay unset, and the
        // record is still built and saved.
        if(ObjectUtil.isNotNull(userInfo)) {
            recordModel.setOperatorId(userInfo.getUserId());
            recordModel.setOperatorName(userInfo.getUserName());
        }

        return recordModel;
    }

    @Override
    protected void afterTransValidate(KdsCleanNotifyRecordModel model, ParamContext paramContext) {
        // Both lookups must return a station, and their ids must match. For example, request
        // station 12 with a device bound to station 15 fails with the mismatch message. The two
        // null checks come first so the id comparison never dereferences a missing model.
        AssertUtil.isNotNull(model.getStationModel(), "监控屏显不存在");
        AssertUtil.isNotNull(model.getDeviceUnionStationModel(), "设备未绑定站点或绑定站点为非监控屏显");
        AssertUtil.isTrue(
                ObjectUtil.equal(model.getStationModel().getId(), model.getDeviceUnionStationModel().getId()),
                "监控屏显与设备绑定的屏显不一致");
    }

    @Override
    protected CommonBizDTO doBusiness(KdsCleanNotifyRecordModel model, ParamContext paramContext) {
        notifyService.saveCleanNotify(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CleanNotifyRequest cleanNotifyRequest,
            ParamContext paramContext) {
        return ListUtil.toList(new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                // The key combines station id and device id. For example, station 12 and device
                // "d1" give "12_d1". A second clean for the same pair conflicts on that key, and
                // its message reports the operation as too frequent. Other devices on the same
                // station use different keys.
                return cleanNotifyRequest.getStationId() + "_" + cleanNotifyRequest.getDeviceId();
            }

            @Override
            public String getErrorMessage() {
                return "操作太频繁了，休息一会把!";
            }
        });
    }

    @Override
    public List<EventMessage> event(KdsCleanNotifyRecordModel model, ParamContext paramContext) {
        EventMessage eventMessage = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO<>();
        // The push targets only the device that cleared, under the fulfill-order-change business
        // type. Each call gets a fresh random message id.
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(ListUtil.toList(model.getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());

        eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        eventMessage.setData(messageDTO);
        return ListUtil.toList(eventMessage);
    }

}
