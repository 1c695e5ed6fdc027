/*
 * Reorders the workers on duty at a kitchen station. The request names a device and gives a sort
 * value for each worker. trans resolves the device to its kitchen station, loads the on-duty
 * workers from every device bound to that station, and copies each requested sort onto the
 * matching worker record. The resulting model feeds doBusiness, which saves the new order, and
 * event, which pushes a refresh to those same devices. The lock key is the shop id.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.SortWorkerRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.SortWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SortWorkerProcessor extends AbstractProcessor<SortWorkerModel, SortWorkerRequest, CommonBizDTO> {

    @Autowired
    private KdsStationService stationService;
    @Autowired
    private WorkerService workerService;
    @Autowired
    private WorkerTransform workerTransform;

    @Override
    protected void preTransValidate(SortWorkerRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        AssertUtil.isNotEmpty(request.getWorkerList(), "员工信息不能为空");
        // Every entry must carry a record id and a non-null sort value, or the whole request is
        // rejected.
        for (WorkerDTO dto : request.getWorkerList()) {
            AssertUtil.isNotBlank(dto.getId(), "上班记录id不能为空");
            AssertUtil.isNotNull(dto.getSort(), "上班排序值不能为空");
        }
    }

    @Override
    protected SortWorkerModel trans(SortWorkerRequest request, ParamContext paramContext) {
        // 查询厨显
        KdsStationModel stationModel = stationService.queryStationByDeviceId(request.getDeviceId());
        AssertUtil.isNotNull(stationModel, "设备未绑定屏显");
        // Only kitchen stations accept a reorder, so a device bound to any other station type
        // fails here.
        AssertUtil.isTrue(StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()), "设备绑定屏显不是后厨屏显");
        List<WorkerModel> workerModelList = ListUtil.empty();
        List<String> deviceIdList = ListUtil.empty();
        // 查询上班的员工
        if (ObjectUtil.isNotNull(stationModel)) {
            // Workers are gathered across all devices sharing the station, not only the calling
            // device, so the new order covers the whole station.
            deviceIdList = stationService.queryDeviceIdList(ListUtil.toList(stationModel.getId()));
            workerModelList = workerService.queryWorkersByDeviceIds(deviceIdList);
        }
        // Fails when nobody on the station is on duty, since there is nothing to sort.
        AssertUtil.isNotEmpty(workerModelList, "没有上班员工");
        // 设置排序值
        Map<String, WorkerDTO> workerMap = getWorkerDTOMap(request.getWorkerList());
        Set<Object> idSet = new HashSet<>();
        for (WorkerModel workerModel : workerModelList) {
            WorkerDTO workerDTO = workerMap.get(workerModel.getUserId());
            AssertUtil.isNotNull(workerDTO, String.format("[%s]员工未参与排序", workerModel.getUserId() + "-" + workerModel.getUserName()));
            // The sort is written onto the loaded record in place, and these same objects are what
            // batchUpdate later receives.
            workerModel.setSort(workerDTO.getSort());
            idSet.add(workerModel.getId());
        }
        // 校验排序的员工数量是否对
        AssertUtil.isTrue(CollectionUtil.size(workerModelList) == CollectionUtil.size(idSet), "有员工未参与排序");
        SortWorkerModel model = new SortWorkerModel();
        model.setStationModel(stationModel);
        model.setWorkerModels(workerModelList);
        model.setDeviceIds(deviceIdList);
        return model;
    }

    @Override
    protected void afterTransValidate(SortWorkerModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(SortWorkerModel model, ParamContext paramContext) {
        // The station goes along with the updated records, and the result is the fixed SUCCESS
        // value rather than anything derived from the update.
        workerService.batchUpdate(model.getStationModel(), model.getWorkerModels());
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Builds the user-id lookup from the request entries and returns an empty map for an empty
     * list; when two entries share a user id, the later one overwrites the earlier.
     */
    private Map<String, WorkerDTO> getWorkerDTOMap(List<WorkerDTO> workerDTOList) {
        if (CollectionUtil.isEmpty(workerDTOList)) {
            return MapUtil.empty();
        }
        Map<String, WorkerDTO> map = MapUtil.newHashMap();
        for (WorkerDTO dto : workerDTOList) {
            map.put(dto.getUserId(), dto);
        }
        return map;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SortWorkerRequest request, ParamContext paramContext) {
        // The lock key is the shop id, so two requests for the same shop contend for the same lock
        // while different shops use different keys; the error text asks the caller to retry later.
        return ListUtil.toList(new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                return request.getShopId();
            }
            @Override
            public String getErrorMessage() {
                return "正在操作，请稍后重试!";
            }
        });
    }

    @Override
    public List<EventMessage> event(SortWorkerModel model, ParamContext paramContext) {
        // Emits one client push of type FULFILL_ORDER_CHANGE addressed to every device of the
        // station, with a fresh random UUID as its message id.
        EventMessage<MessageDTO> message = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(model.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        message.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        message.setData(messageDTO);
        return ListUtil.toList(message);
    }
}
