/*
 * Builds the device list shown in KDS settings by fetching the shop's devices from the station
 * service and enriching each kitchen or monitor entry with live data held on this server. Brand
 * and shop come from the thread-bound local server context, not from the request, so trans returns
 * null and the validation hooks do nothing. For each kitchen or monitor device, versions and IP
 * come from the DeviceManager registry, connection status from the server channel table, and the
 * main flag from the local server's master role. The list is then sorted so the main KDS comes
 * first.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.DeviceDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 查询所有设备信息
 * <p>
 */
@Component
public class QueryDeviceListProcessor extends AbstractProcessor<BaseModel, BaseRequest, DeviceListDTO> {

    /**
     * Remote client that supplies the raw device list for a brand and shop.
     */
    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // No model is built; doBusiness reads everything it needs from LocalServerSpringHolder.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected DeviceListDTO doBusiness(BaseModel model, ParamContext context) {

        LocalServerSpringContext local = LocalServerSpringHolder.get();

        // Brand and shop are taken from the local server context, so the request's own IDs play no
        // part in the lookup.
        DeviceListDTO deviceListDTO = this.kdsStationServiceClient.queryDeviceList(local.getBrandId(), local.getShopId());

        // A null or empty device list is replaced with an empty list and returned at once, so
        // callers never receive a null list and nothing is sorted.
        if (CollectionUtil.isEmpty(deviceListDTO.getDeviceList())) {
            deviceListDTO.setDeviceList(Collections.emptyList());
            return deviceListDTO;
        }
        for (DeviceDTO device : deviceListDTO.getDeviceList()) {
            // Only kitchen and monitor devices are enriched; other types stay in the list with the
            // fields the service returned, and they still take part in the sort below.
            if (BooleanUtils.isFalse(StringUtil.equalsAny(device.getDeviceType(), StationTypeEnum.KITCHEN.getCode(), StationTypeEnum.MONITOR.getCode()))) {
                continue;
            }

            // Both flags start as N and are raised to Y only by the checks below, so any value the
            // service sent is overwritten for these device types.
            String connectStatus = YesOrNoEnum.N.getCode();
            String master = YesOrNoEnum.N.getCode();
            DeviceInfo deviceInfo = getDeviceInfo(device.getDeviceId());
            // "--" is shown when the device is not in the local registry. If the device is found,
            // its values replace the placeholder even when they are null.
            String kdsVersion = "--", romVersion = "--", ip = "--";
            if (ObjectUtil.isNotNull(deviceInfo)) {
                kdsVersion = deviceInfo.getKdsVersion();
                romVersion = deviceInfo.getOsVersion();
                ip = deviceInfo.getIpv4();
            }
            // 兼容处理本机信息采集失败的情况
            if (StringUtil.equals(local.getDeviceId(), device.getDeviceId())) {
                // Runs after the registry lookup, so the local server's own version always wins
                // for its own row; IP and ROM version are not overridden.
                kdsVersion = local.getVersion();
            }
            // A device counts as connected only while the server holds a channel keyed by its
            // device ID.
            if (ServerContextHolder.instance().getChannelByDeviceId(device.getDeviceId()).isPresent()) {
                connectStatus = YesOrNoEnum.Y.getCode();
            }
            // 只有master设置成为mainKds的设备才为Y
            if (local.isMaster() && StringUtil.equals(device.getDeviceId(), local.getDeviceId())) {
                // When this server is not the master, every enriched row ends with main flag N.
                master = YesOrNoEnum.Y.getCode();
            }
            device.setIp(ip);
            device.setKdsVersion(kdsVersion);
            device.setRomVersion(romVersion);
            device.setConnectionStatus(connectStatus);
            device.setMainKdsFlag(master);
        }
        // Collections.sort is stable, so devices that are not main keep the order the service
        // returned them in.
        Collections.sort(deviceListDTO.getDeviceList(), new MainKdsFirstComparator());
        return deviceListDTO;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    /**
     * Linear search of the DeviceManager registry by device ID; returns null for a blank ID, an
     * empty registry or no match.
     */
    private DeviceInfo getDeviceInfo(String deviceId) {
        if (StringUtil.isBlank(deviceId)) {
            return null;
        }
        List<DeviceInfo> deviceInfoList = DeviceManager.getInstance().getDeviceInfoList();
        if (CollectionUtil.isEmpty(deviceInfoList)) {
            return null;
        }

        for (DeviceInfo d : deviceInfoList) {
            if (StringUtil.equals(d.getDeviceId(), deviceId)) {
                return d;
            }
        }
        return null;
    }

    /**
     * Returns -1 when only the first argument has main flag Y, 1 when only the second has; every
     * other pair compares as equal.
     */
    private class MainKdsFirstComparator implements Comparator<DeviceDTO> {
        @Override
        public int compare(DeviceDTO o1, DeviceDTO o2) {
            // The arguments are swapped (o2 before o1) because Boolean.compare orders false before
            // true; swapping makes a Y device sort ahead. Example: o1 is Y and o2 is N, so
            // compare(false, true) gives -1.
            return Boolean.compare(StringUtil.equals(YesOrNoEnum.Y.getCode(), o2.getMainKdsFlag()),
                    StringUtil.equals(YesOrNoEnum.Y.getCode(), o1.getMainKdsFlag()));

        }
    }
}
