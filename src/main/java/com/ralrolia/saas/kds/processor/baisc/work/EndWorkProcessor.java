/*
 * Ends the shift of one or more workers on a device and then pushes a fulfilment-order-change
 * message to that same device's KDS client. trans checks that the worker is actually on shift at
 * the device only when exactly one user id is given; a batch of several ids goes to endWork
 * unchecked.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.model.work.EndWorkModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * description: 员工下班.
 */
@Component
public class EndWorkProcessor extends AbstractProcessor<EndWorkModel, WorkStatusRequest, CommonBizDTO> {

    @Autowired
    private WorkerService workerService;

    @Override
    protected void preTransValidate(WorkStatusRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        // An empty user id list is rejected, so endWork is always called with at least one id.
        AssertUtil.isNotEmpty(request.getUserIdList(), "下班人员信息不能为空");
    }

    @Override
    protected EndWorkModel trans(WorkStatusRequest request, ParamContext context) {
        // The working check applies only to single-user requests: with ids [u1] the call fails
        // unless u1 works on this device, but with [u1, u2] no check is made.
        if (CollectionUtil.size(request.getUserIdList()) == 1) {
            AssertUtil.isTrue(workerService.checkWorkerWorking(request.getDeviceId(), request.getUserIdList().get(0)),
                "员工未在当前设备上班");
        }
        EndWorkModel endWorkModel = new EndWorkModel();
        endWorkModel.setDeviceId(request.getDeviceId());
        endWorkModel.setUserIds(request.getUserIdList());
        return endWorkModel;
    }

    @Override
    protected void afterTransValidate(EndWorkModel endWorkModel, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(EndWorkModel endWorkModel, ParamContext context) {
        // 员工下班
        workerService.endWork(endWorkModel.getDeviceId(), endWorkModel.getUserIds());

        // The shared SUCCESS constant is returned, and no per-request result is built.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(EndWorkModel endWorkModel, ParamContext context) {
        // Builds exactly one PUSH_KDS_CLIENT event, addressed only to the device whose workers
        // ended their shift.
        EventMessage fulfillPushOrder = new EventMessage();
        MessageDTO orderChangeDTOMessageDTO = new MessageDTO();
        orderChangeDTOMessageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        orderChangeDTOMessageDTO.setDeviceIdList(ListUtil.toList(endWorkModel.getDeviceId()));
        // A fresh random UUID is used as the message id on every call.
        orderChangeDTOMessageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillPushOrder.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillPushOrder.setData(orderChangeDTOMessageDTO);
        return ListUtil.toList(fulfillPushOrder);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(WorkStatusRequest request, ParamContext context) {
        // Returns null in place of lock keys, so ending a shift takes no lock.
        return null;
    }
}
