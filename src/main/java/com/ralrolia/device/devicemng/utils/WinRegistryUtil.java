/*
 * On 64-bit Windows, reads the device's boot parameters from one fixed key under
 * HKEY_LOCAL_MACHINE into a caller-supplied RegistryDeviceInfo. Failure reasons are appended to
 * the caller's StringBuilder. The platform is checked by os.name first and then by the
 * PROCESSOR_ARCHITECTURE registry value. Seven string values are required, env falls back to prod,
 * and isMaster must exist for the result to be valid. RegistryDeviceInfo.build stores the values
 * and decides success, and the caller gets that boolean back.
 */
package com.ralrolia.device.devicemng.utils;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.Win32Exception;
import com.sun.jna.platform.win32.WinReg;

/**
 * Windows 环境下的注册表相关读取方法
 */
public class WinRegistryUtil {
    private static final String TAG = "WinRegistryUtil";

    /**
     * All device values are read from this key under HKEY_LOCAL_MACHINE.
     */
    public static final String REGISTRY_PATH = "SOFTWARE\\WOW6432Node\\alsc\\kpos";
    /**
     * These are the value names read by queryLocalSeverBootArgs. env and isMaster are checked for
     * existence first, while the other seven are read unconditionally.
     */
    public static final String REGISTRY_KEY_DEVICEID = "deviceId";
    public static final String REGISTRY_KEY_BRANDID = "brandId";
    public static final String REGISTRY_KEY_ENTERPRISEID = "enterpriseId";
    public static final String REGISTRY_KEY_ISVSHOPID = "isvShopId";
    public static final String REGISTRY_KEY_SHOPID = "shopId";
    public static final String REGISTRY_KEY_SN = "sn";
    public static final String REGISTRY_KEY_UTTID = "uttid";
    public static final String REGISTRY_KEY_ENV = "env";
    public static final String REGISTRY_KEY_ISMASTER = "isMaster";

    /**
     * is64bitSystem reads the PROCESSOR_ARCHITECTURE value under this key.
     */
    public static final String PROCESSOR_ARCHITECTURE_PATH = "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";
    public static final String PROCESSOR_ARCHITECTURE = "PROCESSOR_ARCHITECTURE";

    /**
     * windows 平台，从注册表获取本地设备参数
     */
    public static boolean queryLocalSeverBootArgs(RegistryDeviceInfo deviceInfo, StringBuilder reason) {

        // The checks run left to right, so the registry probe in is64bitSystem is reached only on
        // Windows. reason is only appended to, so any text already in the caller's builder stays
        // in front of the new message.
        if (!isWindowsPlatform() || !is64bitSystem()) {
            // 只支持win64位系统
            reason.append("非win64位系统，不支持该接口");
            return false;
        }

        try {
            // The required values are read one after another. A failing read raises Win32Exception
            // straight to the catch, which leaves deviceInfo untouched and puts the exception
            // message into reason.
            String brandId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_BRANDID);
            String deviceId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_DEVICEID);
            String enterpriseId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ENTERPRISEID);
            String isvShopId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ISVSHOPID);
            String shopId = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_SHOPID);
            String sn = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_SN);
            String uttid = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_UTTID);
            // env defaults to prod when the value does not exist, so it can only fail validation
            // when stored as an empty string.
            String env = "prod";
            if (Advapi32Util.registryValueExists(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ENV)) {
                env = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ENV);
            }
            // isMaster stays null when absent, which makes build return false. When present,
            // "true" in any letter case gives true, and any other text such as "yes" gives false.
            Boolean isMaster = null;
            if (Advapi32Util.registryValueExists(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ISMASTER)) {
                String isMasterSymbol = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, REGISTRY_PATH, REGISTRY_KEY_ISMASTER);
                isMaster = isMasterSymbol.equalsIgnoreCase("true");
            }

            // build stores the values before validating them, so deviceInfo is filled even when
            // flag is false and the failure log shows what was read.
            boolean flag = deviceInfo.build(brandId, deviceId, enterpriseId, env, isvShopId, shopId,
                    sn, uttid, isMaster);

            if (flag) {
                LogUtil.i(TAG, "queryLocalSeverBootArgs success, data=" + deviceInfo.toString());
            } else {
                reason.append("部分参数内容为空");
                LogUtil.e(TAG, "queryLocalSeverBootArgs failed, some data invalid, data=" + deviceInfo.toString());
            }

            return flag;
        } catch (Win32Exception e) {
            reason.append(e.getMessage());
            LogUtil.e(TAG, "queryLocalSeverBootArgs failed, registry exception, msg=" + e.getMessage());
        }
        return false;
    }

    /**
     * Matches os.name without regard to case, so "Windows 10" passes and a null property fails.
     */
    private static boolean isWindowsPlatform() {
        final String osName = System.getProperty("os.name");
        if (osName != null && osName.toLowerCase().contains("windows")) {
            return true;
        }
        LogUtil.e(TAG, "queryLocalSeverBootArgs failed, not windowsPlatform, osName=" + osName);
        return false;
    }

    /**
     * Accepts any architecture text containing 64, so AMD64 or ARM64 pass and x86 fails. A
     * registry error counts as not 64-bit.
     */
    private static boolean is64bitSystem() {
        try {
            String osArch = Advapi32Util.registryGetStringValue(WinReg.HKEY_LOCAL_MACHINE, PROCESSOR_ARCHITECTURE_PATH, PROCESSOR_ARCHITECTURE);
            if (osArch != null && osArch.toLowerCase().contains("64")) {
                return true;
            }
            LogUtil.e(TAG, "queryLocalSeverBootArgs failed, not 64bitSystem, osArch=" + osArch);
        } catch (Win32Exception e) {
            LogUtil.e(TAG, "queryLocalSeverBootArgs failed, get system info from registry exception, msg=" + e.getMessage());
        }
        return false;
    }

    /**
     * Filling this holder through the setters instead of build skips validation and leaves
     * deviceModel unset unless set explicitly.
     */
    public static class RegistryDeviceInfo {
        private String brandId;
        private String deviceId;
        private String enterpriseId;
        private String env;
        private String isvShopId;
        private String shopId;
        private String sn;
        private String uttid;
        private String deviceModel;
        private Boolean isMaster;

        public String getBrandId() {
            return brandId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnv() {
            return env;
        }

        public String getIsvShopId() {
            return isvShopId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getSn() {
            return sn;
        }

        public String getUttid() {
            return uttid;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public Boolean getIsMaster() {
            return isMaster;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnv(String env) {
            this.env = env;
        }

        public void setIsvShopId(String isvShopId) {
            this.isvShopId = isvShopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setUttid(String uttid) {
            this.uttid = uttid;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setIsMaster(Boolean isMaster) {
            this.isMaster = isMaster;
        }

        /**
         * Assigns every field, fixes deviceModel to winpos, then returns true only when all eight
         * strings are non-empty and isMaster is set. The string arguments must be non-null because
         * isEmpty is called on each.
         */
        public boolean build(String brandId, String deviceId, String enterpriseId, String env, String isvShopId,
                             String shopId, String sn, String uttid, Boolean isMaster) {
            this.brandId = brandId;
            this.deviceId = deviceId;
            this.enterpriseId = enterpriseId;
            this.env = env;
            this.isvShopId = isvShopId;
            this.shopId = shopId;
            this.sn = sn;
            this.uttid = uttid;
            this.deviceModel = "winpos";
            this.isMaster = isMaster;
            // 有一个参数为空就返回失败
            return !brandId.isEmpty() && !deviceId.isEmpty() && !enterpriseId.isEmpty() && !env.isEmpty()
                    && !isvShopId.isEmpty() && !shopId.isEmpty() && !sn.isEmpty() && !uttid.isEmpty() && isMaster != null;
        }

        /**
         * Both the success and failure logs in queryLocalSeverBootArgs print this, and it includes
         * every field, sn and uttid among them.
         */
        @Override
        public String toString() {
            return "DeviceInfo [" + "brandId=" + brandId + ", deviceId=" + deviceId + ", enterpriseId=" + enterpriseId
                    + ", isvShopId=" + isvShopId + ", shopId=" + shopId + ", sn=" + sn + ", uttid=" + uttid + ", deviceModel="
                    + deviceModel + ", isMaster=" + isMaster + ", env=" + env + "]";
        }
    }
}
