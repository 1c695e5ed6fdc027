/*
 * Assigns on-duty workers to the stalls of a kitchen station. trans resolves the device to its
 * kitchen station and loads that station's stalls, the devices bound to it and the workers on duty
 * on those devices, then converts the request into worker-stall bindings. afterTransValidate
 * checks the bindings against the loaded data and requires every stall of the station to be
 * covered. doBusiness saves the bindings, and event pushes a refresh to the station's devices. No
 * lock info is supplied.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.helper.StallHelper;
import com.ralrolia.saas.kds.helper.WorkerHelper;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerAllocationStallModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WorkerAllocationStallProcessor extends
    AbstractProcessor<WorkerAllocationStallModel, WorkerAllocationStallRequest, CommonBizDTO> {

    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private WorkerService workerService;
    @Autowired
    private WorkerStallService workerStallService;
    @Autowired
    private WorkerStallTransform workerStallTransform;

    @Override
    protected void preTransValidate(WorkerAllocationStallRequest request, ParamContext paramContext) {
        // Every binding must name a station, a stall id and name, and a user id and name; one
        // incomplete entry rejects the whole request.
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        AssertUtil.isNotEmpty(request.getWorkerStallList(), "员工分配档口信息不能为空");
        for (WorkerStallDTO dto : request.getWorkerStallList()) {
            AssertUtil.isNotNull(dto.getStationId(), "绑定的屏显id不能为空");
            AssertUtil.isNotNull(dto.getStallId(), "绑定的档口id不能为空");
            AssertUtil.isNotBlank(dto.getStallName(), "绑定的档口名称不能为空");
            AssertUtil.isNotBlank(dto.getUserId(), "绑定的员工id不能为空");
            AssertUtil.isNotBlank(dto.getUserName(), "绑定的员工名称不能为空");
        }
    }

    @Override
    protected void afterTransValidate(WorkerAllocationStallModel model, ParamContext paramContext) {
        // An empty binding list from the transform skips every check, including the full-coverage
        // rule below.
        if (CollectionUtil.isNotEmpty(model.getWorkerStallModels())) {
            // These lookups are built from the loaded station data, keyed by stall id and by user
            // id, and are used to test each binding.
            Map<Long, KdsStallModel> stallMap = StallHelper.getMapById(model.getStallModels());
            Map<String, WorkerModel> workerMap = WorkerHelper.getMapByUserId(model.getWorkerModels());
            Set<Long> stallIdSet = new HashSet<>();
            for (WorkerStallModel workerStallModel : model.getWorkerStallModels()) {
                // A binding may only target the station bound to the calling device, with ids
                // compared as long values.
                AssertUtil.isTrue(NumberUtil.equals(model.getStationModel().getId().longValue(), workerStallModel.getStationId().longValue()), "绑定的站点与设备绑定站点不一致");
                // 验证是否上班员工
                AssertUtil.isTrue(workerMap.containsKey(workerStallModel.getUserId()), "绑定员工未上班");
                // The stall must belong to this station, which also means stallIdSet can only hold
                // ids present in stallMap.
                AssertUtil.isTrue(stallMap.containsKey(workerStallModel.getStallId()), "绑定档口未关联站点");
                stallIdSet.add(workerStallModel.getStallId());
            }
            // 判断是否所有档口已经分配员工
            AssertUtil.isTrue(NumberUtil.equals(CollectionUtil.size(stallIdSet), CollectionUtil.size(stallMap)), "有档口未分配员工");
        }
    }

    @Override
    protected WorkerAllocationStallModel trans(WorkerAllocationStallRequest request, ParamContext paramContext) {
        KdsStationModel stationModel = stationService.queryStationByDeviceId(request.getDeviceId());
        AssertUtil.isNotNull(stationModel, "设备未绑定屏显");
        AssertUtil.isTrue(StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()), "该设备绑定的屏显不是后厨屏显");
        // 查询档口
        List<KdsStallModel> stallModels = kdsStallService.queryStallByStationId(stationModel.getId());
        List<String> deviceIdList = stationService.queryDeviceIdList(ListUtil.toList(stationModel.getId()));
        // Workers on duty across all of the station's devices, used to confirm that each bound
        // user is working.
        List<WorkerModel> workerModels = workerService.queryWorkersByDeviceIds(deviceIdList);
        // Bindings come straight from the request and are checked only in afterTransValidate, not
        // here.
        List<WorkerStallModel> workerStallModels = workerStallTransform.toWorkerStallModelList(request);
        WorkerAllocationStallModel model = new WorkerAllocationStallModel();
        model.setDeviceIds(deviceIdList);
        model.setStationModel(stationModel);
        model.setStallModels(stallModels);
        model.setWorkerModels(workerModels);
        model.setWorkerStallModels(workerStallModels);
        return model;
    }

    @Override
    protected CommonBizDTO doBusiness(WorkerAllocationStallModel model, ParamContext paramContext) {
        workerStallService.saveWorkerStall(model.getStationModel(), model.getWorkerStallModels());
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(WorkerAllocationStallModel model, ParamContext paramContext) {
        // Sends one push of type FULFILL_ORDER_CHANGE to every device of the station, with a
        // random UUID as the message id.
        EventMessage<MessageDTO> message = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(model.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        message.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        message.setData(messageDTO);
        return ListUtil.toList(message);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(WorkerAllocationStallRequest request, ParamContext paramContext) {
        return null;
    }
}
