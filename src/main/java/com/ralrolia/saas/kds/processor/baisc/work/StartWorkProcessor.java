/*
 * Puts a set of users on duty at a kitchen station when the shop has multi-worker fulfilment
 * switched on. trans checks that setting, resolves the device to a kitchen station, and loads the
 * requested accounts along with the workers already on duty across all of the station's devices.
 * It then drops users who are already working and numbers the rest after the last sort value
 * recorded for the calling device. doBusiness hands the station and the new worker records to the
 * worker service, and event pushes a refresh to the station's devices. No lock info is supplied.
 */
package com.ralrolia.saas.kds.processor.baisc.work;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.helper.AccountHelper;
import com.ralrolia.saas.kds.helper.WorkerHelper;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.StartWorkModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StartWorkProcessor extends AbstractProcessor<StartWorkModel, WorkStatusRequest, CommonBizDTO> {

    /**
     * Writes to the service log named by LoggerName.SERVICE_LOG and is used to note users skipped
     * because they are already on duty.
     */
    private static final Logger LOGGER = LoggerFactory
        .getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private AccountService accountService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private WorkerService workerService;
    @Autowired
    private WorkerTransform workerTransform;

    @Override
    protected void preTransValidate(WorkStatusRequest request, ParamContext paramContext) {
        // A device id and at least one user id are both required, or the request is rejected here.
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        AssertUtil.isNotEmpty(request.getUserIdList(), "上班员工不能为空");
    }

    @Override
    protected void afterTransValidate(StartWorkModel model, ParamContext paramContext) {

    }

    @Override
    protected StartWorkModel trans(WorkStatusRequest request, ParamContext paramContext) {
        // 查询是否开启多员工履约
        KdsSettingsModel settingsModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        // The switch must both exist and hold a yes value; a missing setting and a disabled one
        // report the same message.
        AssertUtil.isNotNull(settingsModel, "门店未开启多员工履约");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(settingsModel.getModuleValue()), "门店未开启多员工履约");
        // 查询设备绑定厨显
        KdsStationModel stationModel = stationService.queryStationByDeviceId(request.getDeviceId());
        AssertUtil.isNotNull(stationModel, "未查询到设备关联的站点");
        // Only kitchen stations allow starting work, so other station types fail here.
        AssertUtil.isTrue(StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()), "非厨显不允许上班操作");
        // 查询员工信息
        List<AccountModel> accountModelList = accountService.queryList(request.getUserIdList());
        List<String> deviceIdList = stationService.queryDeviceIdList(ListUtil.toList(stationModel.getId()));
        // 查询上班员工信息
        List<AccountModel> startWorkerList = getStartWorker(accountModelList, workerService.queryWorkersByDeviceIds(deviceIdList), request.getUserIdList());
        // 查询最后一条员工记录排序值
        int lastSort = workerService.queryWorkerLastSortByDeviceId(request.getDeviceId());
        // 转换模型
        List<WorkerModel> workerModels = buildWorkerModels(request, startWorkerList, lastSort);
        StartWorkModel startWorkModel = new StartWorkModel();
        startWorkModel.setDeviceIds(deviceIdList);
        startWorkModel.setStationModel(stationModel);
        startWorkModel.setWorkerModelList(workerModels);
        return startWorkModel;
    }

    @Override
    protected CommonBizDTO doBusiness(StartWorkModel model, ParamContext paramContext) {
        // Receives only the newly started workers; when every requested user was already on duty,
        // the list is empty and this call still runs.
        workerService.startWork(model.getStationModel(), model.getWorkerModelList());
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(WorkStatusRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Walks the requested ids in request order, failing on an unknown account and skipping any
     * user already on duty with a log line; for ids u1 and u2 where u2 is working, only u1's
     * account is returned.
     */
    private List<AccountModel> getStartWorker(List<AccountModel> accountModels, List<WorkerModel> workerModels, List<String> userIdList) {
        Map<String, AccountModel> accountMap = AccountHelper.getMapByAccountId(accountModels);
        Map<String, WorkerModel> workerMap = WorkerHelper.getMapByUserId(workerModels);
        // 排除查询重复上班操作员工
        List<AccountModel> accountList = ListUtil.list(false);
        for (String userId : userIdList) {
            AccountModel accountModel = accountMap.get(userId);
            AssertUtil.isNotNull(accountModel, String.format("员工[%s]不存在", userId));
            if (workerMap.containsKey(userId)) {
                LoggerUtil.info(LOGGER, "员工[{0}]正在上班中", userId);
                continue;
            }
            accountList.add(accountModel);
        }
        return accountList;
    }

    private List<WorkerModel> buildWorkerModels(WorkStatusRequest request, List<AccountModel> accountModels, int lastSort) {
        if (CollectionUtil.isEmpty(accountModels)) {
            return ListUtil.empty();
        }
        List<WorkerModel> workerModelList = ListUtil.list(false);
        // The counter starts at lastSort and is incremented before each use, so with lastSort 5
        // and three accounts the sorts are 6, 7 and 8.
        AtomicInteger index = new AtomicInteger(lastSort);
        for (AccountModel accountModel : accountModels) {
            // Brand, shop and device come from the request and the environment string from the
            // local server holder, so each record is tied to the device that started the work.
            WorkerModel workerModel = workerTransform.toWorkerModel(request.getBrandId(), request.getShopId(), LocalServerSpringHolder.get().getEnvStr(),
                request.getDeviceId(), accountModel);
            // A null result from the transform is skipped without consuming a sort value, which
            // keeps the numbers consecutive.
            if (ObjectUtil.isNotNull(workerModel)) {
                workerModel.setSort(index.incrementAndGet());
                workerModelList.add(workerModel);
            }
        }
        return workerModelList;
    }

    @Override
    public List<EventMessage> event(StartWorkModel model, ParamContext paramContext) {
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
}
