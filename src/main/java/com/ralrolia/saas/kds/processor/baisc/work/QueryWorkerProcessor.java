/*
 * Lists the workers on shift at the requesting device's station, with the stalls each one is bound
 * to, sorted by each worker's sort value. Data is gathered only when multi-worker smart fulfilment
 * is on, and in that case the device must be bound to a kitchen station and an account must be
 * logged in. Worker records from all of the station's devices are merged, one per user. Any
 * station stall bound to no worker is added, unchecked, to the stall list of the logged-in
 * account's entry.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerListDTO;
import com.ralrolia.saas.kds.dto.setting.StallDTO;
import com.ralrolia.saas.kds.helper.StallHelper;
import com.ralrolia.saas.kds.helper.WorkerStallHelper;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.QueryWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.Pair;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * description: 查询上班员工列表.
 */
@Component
public class QueryWorkerProcessor extends AbstractProcessor<QueryWorkerModel, BaseRequest, WorkerListDTO> {


    @Autowired
    private KdsStallService kdsStallService;
    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private SsoService ssoService;

    @Autowired
    private StallTransform stallTransform;

    @Autowired
    private WorkerService workerService;

    @Autowired
    private WorkerStallService workerStallService;

    @Autowired
    private WorkerTransform workerTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected QueryWorkerModel trans(BaseRequest request, ParamContext context) {
        // Every station, worker and stall lookup depends on this flag. When it is off, all those
        // fields stay null and the result is an empty list.
        boolean multiWorkerFulfillIsOn = smartAllocationService.isMultiWorkerFulfilling();
        KdsStationModel kdsStationModel = null;
        List<WorkerStallModel> workerStallModels = null;
        List<KdsStallModel> stallModels = null;
        List<WorkerModel> workerModels = null;
        if (multiWorkerFulfillIsOn) {
            // 查询当前设备绑定站点
            kdsStationModel = kdsStationService.queryStationByDeviceId(request.getDeviceId());
            // If the device has no station, the lookups are skipped, and afterTransValidate then
            // rejects the request when the flag is on.
            if (ObjectUtil.isNotNull(kdsStationModel)) {
                // 查询该站点下所有设备
                List<String> deviceIdList = kdsStationService.queryDeviceIdList(ListUtil.toList(kdsStationModel.getId()));
                // 查询上班员工信息
                workerModels = workerService.queryWorkersByDeviceIds(deviceIdList);
                // 查询当前站点配置关系信息
                workerStallModels = workerStallService.queryWorkerStallByStationId(kdsStationModel.getId());
                // 查询当前站点下的档口信息
                stallModels = kdsStallService.queryStallByStationId(kdsStationModel.getId());
            }
        }
        QueryWorkerModel queryWorkerModel = new QueryWorkerModel();
        queryWorkerModel.setDeviceId(request.getDeviceId());
        queryWorkerModel.setMultiWorkerFulfill(multiWorkerFulfillIsOn);
        queryWorkerModel.setStationModel(kdsStationModel);
        queryWorkerModel.setStallModels(stallModels);
        // The session is read whatever the flag, but afterTransValidate requires it to be non-null
        // only when the flag is on.
        queryWorkerModel.setSessionModel(ssoService.checkLoginAndGet());
        queryWorkerModel.setWorkerModels(workerModels);
        queryWorkerModel.setWorkerStallModels(workerStallModels);
        return queryWorkerModel;
    }

    @Override
    protected void afterTransValidate(QueryWorkerModel queryWorkerModel, ParamContext context) {
        // The three checks run in order: a missing session fails first, then a missing station,
        // then a station whose type is not the kitchen code.
        if(queryWorkerModel.isMultiWorkerFulfill()){
            AssertUtil.isNotNull(queryWorkerModel.getSessionModel(), "登陆人员信息为空");
            AssertUtil.isNotNull(queryWorkerModel.getStationModel(),"设备未绑定屏显");
            AssertUtil.isTrue(StringUtil.equals(queryWorkerModel.getStationModel().getStationType(), StationTypeEnum.KITCHEN.getCode()),"设备绑定的屏显不是后厨屏显");
        }
    }

    @Override
    protected WorkerListDTO doBusiness(QueryWorkerModel queryWorkerModel, ParamContext context) {

        WorkerListDTO data=new WorkerListDTO();
        List<WorkerDTO> workerDTOList=buildWorkerDTOList(queryWorkerModel);
        // Workers are sorted by ascending sort value; for example, workers with sorts 2, 1, 3 come
        // out in the order 1, 2, 3.
        Collections.sort(workerDTOList,(o1,o2)->Integer.compare(o1.getSort(),o2.getSort()));
        data.setWorkerList(workerDTOList);

        return data;
    }

    @Override
    public List<EventMessage> event(QueryWorkerModel queryWorkerModel, ParamContext context) {
        // Returns null in place of event messages, so a query publishes nothing.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext context) {
        // Returns null in place of lock keys, so the query takes no lock.
        return null;
    }


    private List<WorkerDTO> buildWorkerDTOList(QueryWorkerModel queryWorkerModel) {
        // The flag is checked again here because the model's lists are all null when it is off.
        if(BooleanUtil.isFalse(queryWorkerModel.isMultiWorkerFulfill())){
            return ListUtil.empty();
        }
        if(CollectionUtil.isEmpty(queryWorkerModel.getWorkerModels())){
            return ListUtil.empty();
        }
        return buildWorkers(queryWorkerModel);
    }

    private List<WorkerDTO> buildWorkers(QueryWorkerModel queryWorkerModel) {
        SessionModel loginAccount=queryWorkerModel.getSessionModel();
        List<WorkerModel> workerModels=queryWorkerModel.getWorkerModels();
        List<WorkerStallModel> workerStallModels=queryWorkerModel.getWorkerStallModels();
        List<KdsStallModel> stallModels=queryWorkerModel.getStallModels();

        // The bindings are grouped by user id and the stalls are keyed by stall id, so each worker
        // finds its stalls through two map lookups.
        Map<String,List<WorkerStallModel>> workerStallMap=WorkerStallHelper.getMapByUserId(workerStallModels);
        Map<Long,KdsStallModel> stallModelMap=StallHelper.getMapById(stallModels);
        // Collects the id of every stall bound to at least one worker record, including records
        // that are later replaced in workerMap. buildEmptyWorkerStall uses it to find stalls that
        // nobody holds.
        Set<Long> workerStallIds = new HashSet<>();
        Map<String,WorkerDTO> workerMap= MapUtil.newHashMap();
        for(WorkerModel worker:workerModels){
            WorkerDTO dto=workerTransform.toWorkerDTO(worker);
            dto.setCurDevice(StringUtil.equals(worker.getDeviceId(),queryWorkerModel.getDeviceId()));
            // 构建多员工智能履约档口信息
            Pair<Set<Long>,List<StallDTO>> pair=buildStallDTOSByStallId(workerStallMap.get(worker.getUserId()),stallModelMap);
            if(ObjectUtil.isNotNull(pair)){
                workerStallIds.addAll(pair.getFst());
                dto.setStallList(pair.getSnd());
            }
            // 没有员工信息 || 当前记录在当前设备上
            if(ObjectUtil.isNull(workerMap.get(worker.getUserId())) ||(dto.isCurDevice())){
                workerMap.put(worker.getUserId(),dto);
            }
        }

        // Only stalls of the station bound to no worker are collected here, each one marked as
        // unchecked.
        List<StallDTO> stallDTOList= buildEmptyWorkerStall(stallModels,workerStallIds);
        // The unbound stalls go only to the logged-in account's own entry. If that account is not
        // on shift at the station, they are left out.
        WorkerDTO workerDTO=workerMap.get(loginAccount.getAccountId());
        if(CollectionUtil.isNotEmpty(stallDTOList) &&
                 ObjectUtil.isNotNull(workerDTO)){
            workerDTO.getStallList().addAll(stallDTOList);
        }

        return ListUtil.toList(workerMap.values());

    }

    private List<StallDTO> buildEmptyWorkerStall(List<KdsStallModel> stallModels, Set<Long> workerStallIds) {
        if(CollectionUtil.isEmpty(stallModels)){
            return ListUtil.empty();
        }
        // Unbound stalls keep the order of the station's stall list. With stalls 1, 2, 3 and bound
        // ids {2}, the result is 1 and 3.
        List<StallDTO> stallDTOList=ListUtil.list(false);
        for(KdsStallModel stall:stallModels){
            if(workerStallIds.contains(stall.getId())){
                continue;
            }
            StallDTO dto=stallTransform.toStallDTO(stall.getId(),stall.getStallName());
            dto.setChecked(false);
            stallDTOList.add(dto);
        }
        return stallDTOList;
    }

    private Pair<Set<Long>,List<StallDTO>> buildStallDTOSByStallId(List<WorkerStallModel> workerUserModels, Map<Long, KdsStallModel> kdsStallDOMap) {
        // Returns null rather than an empty pair when the worker has no bindings or the station
        // has no stalls, and buildWorkers then leaves that DTO's stall list unset.
        if(CollectionUtil.isEmpty(workerUserModels) || CollectionUtil.isEmpty(kdsStallDOMap)){
            return null;
        }
        Set<Long> workerStallIds = new HashSet<>();
        List<StallDTO> stallDTOS=ListUtil.list(false);
        for(WorkerStallModel workerUserModel:workerUserModels){
            // A binding whose stall is not among the station's stalls is skipped, so it neither
            // appears in the list nor counts as bound.
            KdsStallModel kdsStallDO=kdsStallDOMap.get(workerUserModel.getStallId());
            if(ObjectUtil.isNull(kdsStallDO)){
                continue;
            }
            StallDTO stallDTO=stallTransform.toStallDTO(kdsStallDO.getId(),kdsStallDO.getStallName());
            // Stalls bound to the worker are marked as checked, which sets them apart from the
            // unchecked unbound stalls added later.
            stallDTO.setChecked(true);
            stallDTOS.add(stallDTO);
            workerStallIds.add(kdsStallDO.getId());
        }
        // The first element holds the bound stall ids that feed workerStallIds, and the second
        // holds the DTOs for the worker's stall list.
        return new Pair<>(workerStallIds, stallDTOS);
    }


}
