/*
 * Manages the link from this KDS device to its KPOS server and sends device and task events to
 * that server. The address list comes from a stored setting, or from the device manager's master
 * address when no setting is stored. Connecting picks the first reachable address, points the
 * shared client config at it, restarts LAN sync and may persist the choice. Remote calls go
 * through ServerClientProxy facades stamped with the local device id, and failures are logged to
 * both the service log and the Sunfire log.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kitchen.access.common.enums.DeviceTypeEnum;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.FulfillDeviceFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.FulfillMessageEventFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.TaskEventDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeviceRequest;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.TaskEventListRequest;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KposServiceImpl implements KposService {
    private static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsSettingTransform kdsSettingTransform;
    @Autowired
    private KdsSettingsRepository kdsSettingsRepository;
    @Autowired
    private KposLanManager kposLanManager;
    @Autowired
    private KposServerManager kposServerManager;

    @Override
    public KposServerModel getKposServer() {
        KdsSettingsModel kdsSettingsByCode = kdsSettingsRepository.getKdsSettingsByCode(KdsSettingCodeEnum.KPOS_SERVER_IP
            .getCode());
        if (ObjectUtil.isNotNull(kdsSettingsByCode)) {
            return kdsSettingTransform.toKposServerModel(kdsSettingsByCode, true);
        } else {
            String kposMasterIp = DeviceManager.getInstance().getKposMasterIp();
            AssertUtil.isNotBlank(kposMasterIp, CommonErrorCode.KPOS_SERVER_ERROR);
            return kdsSettingTransform.toKposServerModel(kposMasterIp, LocalServerSpringHolder.get()
                .getDeviceId());
        }
    }

    @Override
    public Boolean connectKposServer(KposServerModel model) {
        String connectKposServerIp = null;
        for (String serverIp : model.getServerIps()) {
            if (kposServerManager.checkConnect(serverIp)) {
                connectKposServerIp = serverIp;
                break;
            }
        }

        AssertUtil.isNotBlank(connectKposServerIp, CommonErrorCode.KPOS_SERVER_CONNECT_ERR);

        // 信息同步
        KposClientConfig.getInstance().host(connectKposServerIp);
        // Disconnects the existing LAN sync before starting a new one on the chosen address, so
        // the previous session is closed first.
        kposLanManager.disconnect();
        kposLanManager.startKposLanSync(connectKposServerIp);

        // 连接成功后保存serverIp
        if (BooleanUtil.isFalse(model.isLocalSettingFlag())) {
            model.setServerIps(new String[]{connectKposServerIp});
            saveKposServerIp(model);
        }
        return true;
    }

    @Override
    public void initKposServerIp() {
        KdsSettingsModel kdsSettingsByCode = kdsSettingsRepository.getKdsSettingsByCode(KdsSettingCodeEnum.KPOS_SERVER_IP
            .getCode());
        String[] serverIps;
        if (ObjectUtil.isNotNull(kdsSettingsByCode)) {
            List<String> list = JsonUtil.parseArray(kdsSettingsByCode.getModuleValue(), String.class);
            serverIps = list.toArray(new String[0]);
        } else {
            serverIps = StringUtil.split(DeviceManager.getInstance().getKposMasterIp(), ";");
        }
        if (serverIps == null || CollectionUtil.size(serverIps) <= 0) {
            LoggerUtil.info(LOGGER, "kpos serverip is null");
            return;
        }
        kposServerManager.asyncKposConnect(serverIps);
    }

    @Override
    public Boolean saveKposServerIp(KposServerModel model) {
        KdsSettingsModel kdsSettingsModel = kdsSettingTransform.toKdsSettingsModel(model);
        kdsSettingsRepository.deleteSettingByCode(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode());
        kdsSettingsRepository.insert(kdsSettingsModel);

        KposClientConfig.getInstance().host(model.getServerIps()[0]);
        return true;
    }

    @Override
    public Boolean setMasterDevice(String id) {
        // The start time feeds the elapsed-time figure in the failure log.
        Long startTime = System.currentTimeMillis();
        FulfillDeviceFacade facade = ServerClientProxy.create(FulfillDeviceFacade.class)
            .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId())
            .build();
        DeviceRequest request = new DeviceRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setId(id);
        // A blank id registers the local device itself as master.
        if (StringUtil.isBlank(id)) {
            request.setId(LocalServerSpringHolder.getContext().getDeviceId());
        }
        request.setType(DeviceTypeEnum.KDS.getCode());
        request.setIsMaster(YesOrNoEnum.Y.getCode());

        CommonBizResult<Boolean> result = facade.addKdsMasterDevice(request);

        // A failed call is logged but not thrown; the caller sees the failure only through the
        // false result.
        if (BooleanUtil.isFalse(result.isSuccess())) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildSetMasterDeviceSunfireLog(
                result.getErrorCode(),
                result.getErrorMsg(),
                System.currentTimeMillis() - startTime
            ), JsonUtil.toJSONString(request));

            LoggerUtil.info(LOGGER, "setKdsMasterDevice error request:{0},response:{1}",
                JsonUtil.toJSONString(request), JsonUtil.toJSONString(result));
        }
        return result.isSuccess();
    }

    /**
     * 将调度任务作为事件上报，返回服务端结果
     */
    @Override
    public List<String> dataChangedEvent(List<ScheduleTaskModel> eventList) {
        // A null or empty list returns an empty list without building a request or calling the
        // server.
        if (CollectionUtil.isEmpty(eventList)) {
            return ListUtil.empty();
        }
        Long startTime = System.currentTimeMillis();
        TaskEventListRequest request = new TaskEventListRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
        request.setEvents(new LinkedList<>());
        List<TaskEventDTO> events = request.getEvents();
        // Maps each task to one event, keeping list order: the task id becomes the event id, and
        // the task's type and content become the event type and content.
        for (ScheduleTaskModel scheduleTaskModel : eventList) {
            TaskEventDTO event = new TaskEventDTO();
            event.setEventId(scheduleTaskModel.getId());
            event.setEventType(scheduleTaskModel.getTaskType());
            event.setEventContent(scheduleTaskModel.getTaskContent());
            event.setOperatorId(scheduleTaskModel.getOperatorId());
            event.setOperatorName(scheduleTaskModel.getOperatorName());
            events.add(event);
        }
        FulfillMessageEventFacade messageEventFacade = ServerClientProxy.create(FulfillMessageEventFacade.class)
            .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId())
            .build();
        CommonBizResult<List<String>> result = messageEventFacade.taskEvent(request);
        // The request and response are logged on every call, whether it succeeds or not.
        LoggerUtil.info(LOGGER, "dataChangedEvent request:{0},response:{1}", JsonUtil.toJSONString(request),
            JsonUtil.toJSONString(result));
        // On failure the error is logged with the elapsed time and then reported as
        // SERVICE_INVOKE_ERROR through AssertUtil.error. On success the server's data list is
        // returned as it is.
        if (BooleanUtil.isFalse(result.isSuccess())) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildSetMasterDeviceSunfireLog(
                result.getErrorCode(),
                result.getErrorMsg(),
                System.currentTimeMillis() - startTime
            ), JsonUtil.toJSONString(request));
            AssertUtil.error(CommonErrorCode.SERVICE_INVOKE_ERROR, "messageEventFacade.dataChangedEvent调用失败");
        }
        return result.getData();
    }
}
