/*
 * Keeps state about the activated device in one eagerly created singleton. init finds the list
 * entry whose deviceId equals the activation's deviceId, then stores the list, that entry, the
 * activation, the master flag and the environment from the activation's env code.
 * refreshDeviceList later swaps the list and current entry using the same match, and
 * getKposMasterIp scans the stored list for the master POS device.
 */
package com.ralrolia.saas.kds.context.device;

import com.ralrolia.saas.kds.base.enums.DeviceTypeEnum;
import com.ralrolia.saas.kds.base.enums.EnvEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前设备管理
 *
 */
public class DeviceManager {

    /**
     * Created at class load, so getInstance never returns null, but the state fields stay unset
     * until init runs.
     */
    private static final DeviceManager instance = new DeviceManager();

    private ActivationInfo activationInfo;

    private DeviceInfo currentDevice;

    private List<DeviceInfo> deviceInfoList = new ArrayList<>();

    private boolean isMaster = false;

    private EnvEnum envEnum;

    public static DeviceManager getInstance() {
        return instance;
    }

    public ActivationInfo getActivationInfo() {
        return activationInfo;
    }

    /**
     * Returns the stored list itself, the same reference passed to init or refreshDeviceList.
     */
    public List<DeviceInfo> getDeviceInfoList() {
        return deviceInfoList;
    }

    // 始终视为主设备
    public boolean isMaster() {
        return true;
    }

    /**
     * For a list holding a KDS with mode 1, a POS with mode 0 and a POS with mode 1, the third
     * entry's ipv4 is returned; with no POS at mode 1 the result is null.
     */
    public String getKposMasterIp() {
        if (CollectionUtil.isEmpty(deviceInfoList)) {
            return null;
        }

        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (ObjectUtil.equal(DeviceTypeEnum.POS.getCode(), deviceInfo.getDeviceTypeNumber())
                    && ObjectUtil.equal(1, deviceInfo.getMode())) {
                return deviceInfo.getIpv4();
            }
        }
        return null;
    }

    /**
     * The match check runs before any field is assigned, so a list without the activated device
     * does not overwrite earlier state.
     */
    public void init(ActivationInfo activationInfo, List<DeviceInfo> deviceInfoList) {
        DeviceInfo matchedDevice = null;
        for (DeviceInfo deviceInfo : deviceInfoList) {
            // 比对
            if (StringUtil.equals(activationInfo.getDeviceId(), deviceInfo.getDeviceId())) {
                matchedDevice = deviceInfo;
                break;
            }
        }
        AssertUtil.isNotNull(matchedDevice, "设备列表不存在当前激活设备");
        isMaster = ObjectUtil.equal(1, matchedDevice.getMode());
        this.envEnum = EnvEnum.getEnumByCode(activationInfo.getEnv());
        this.deviceInfoList = deviceInfoList;
        this.currentDevice = matchedDevice;
        this.activationInfo = activationInfo;
    }

    /**
     * 刷新设备列表
     *
     * @param deviceInfoList
     */
    public void refreshDeviceList(List<DeviceInfo> deviceInfoList) {
        // A null or empty list is ignored, keeping the previous list and current device.
        if (CollectionUtil.isEmpty(deviceInfoList)) {
            return;
        }
        DeviceInfo matchedDevice = null;
        for (DeviceInfo deviceInfo : deviceInfoList) {
            // 比对
            if (StringUtil.equals(activationInfo.getDeviceId(), deviceInfo.getDeviceId())) {
                matchedDevice = deviceInfo;
                break;
            }
        }
        AssertUtil.isNotNull(matchedDevice, "设备列表不存在当前激活设备");
        this.deviceInfoList = deviceInfoList;
        this.currentDevice = matchedDevice;
    }

    public EnvEnum getEnvEnum() {
        return envEnum;
    }
}
