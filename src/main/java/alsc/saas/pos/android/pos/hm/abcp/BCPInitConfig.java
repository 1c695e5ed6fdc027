/*
 * Serializable settings passed to BCPDeviceManager.init and on to the device ability, which
 * exposes it again through getInitConfig. The Builder builds with the seven-argument constructor
 * and then sets isvid and bypassIoTSDKInit through setters. The Builder has no NFC POS option, so
 * a built config always has isNFCPos false until setNFCPos is called on the result.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import java.io.Serializable;

public class BCPInitConfig implements Serializable {
    /**
     * Fixed serial id. Altering it breaks deserialization of earlier serialized configs.
     */
    private static final long serialVersionUID = -5063495986803402537L;

    /**
     * 机构Id
     */
    private String shopId;
    /**
     * 设备Id
     */
    private String deviceId;
    /**
     * 三方设备id
     */
    private String isvid;
    /**
     * 设备类型
     */
    private int deviceType;
    /**
     * 应用Id
     */
    private String appId;
    /**
     * 应用版本
     */
    private String appVersion;
    /**
     * 业务服务代码
     */
    private String serviceCode;
    /**
     * 是否为合约pos
     */
    private boolean isContractPos;
    /**
     * 是否绕过IoT SDK初始化
     */
    private boolean bypassIoTSDKInit = false;

    /**
     * 是否为NFC Pos
     */
    private boolean isNFCPos;

    /**
     * Leaves the strings null, deviceType 0 and all three booleans false.
     */
    public BCPInitConfig() {
    }

    /**
     * Does not take isvid, bypassIoTSDKInit or isNFCPos. They stay null, false and false unless
     * set afterwards.
     */
    public BCPInitConfig(String shopId, String deviceId, int deviceType, String appId,
                         String appVersion, String serviceCode,boolean isContractPos) {
        this.shopId = shopId;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.appId = appId;
        this.appVersion = appVersion;
        this.serviceCode = serviceCode;
        this.isContractPos = isContractPos;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getIsvid() {
        return isvid;
    }


    public void setIsvid(String isvid) {
        this.isvid = isvid;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public boolean isContractPos() {
        return isContractPos;
    }

    public void setContractPos(boolean contractPos) {
        isContractPos = contractPos;
    }

    public boolean isBypassIoTSDKInit() {
        return bypassIoTSDKInit;
    }

    public void setBypassIoTSDKInit(boolean bypassIoTSDKInit) {
        this.bypassIoTSDKInit = bypassIoTSDKInit;
    }

    public boolean isNFCPos() {
        return isNFCPos;
    }

    /**
     * The parameter is named NFCPos and writes the isNFCPos field, since the names differ.
     */
    public void setNFCPos(boolean NFCPos) {
        isNFCPos = NFCPos;
    }

    /**
     * Includes all ten fields, so the log output shows exactly what init received.
     */
    @Override
    public String toString() {
        return "BCPInitConfig{" +
                "shopId='" + shopId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", isvid='" + isvid + '\'' +
                ", deviceType=" + deviceType +
                ", appId='" + appId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", isContractPos=" + isContractPos +
                ", bypassIoTSDKInit=" + bypassIoTSDKInit +
                ", isNFCPos=" + isNFCPos +
                '}';
    }

    /**
     * Fluent builder whose with methods each store one value and return the same builder for
     * chaining.
     */
    public static final class Builder {
        private String shopId;
        private String deviceId;
        private String isvid;
        private int deviceType;
        private String appId;
        private String appVersion;
        private String serviceCode;
        private boolean isContractPos;
        /**
         * Uninitialized, so false by default, which matches the outer field's explicit false.
         */
        private boolean bypassIoTSDKInit;

        public static Builder create() {
            return new Builder();
        }

        public Builder withShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withIsvid(String isvid) {
            this.isvid = isvid;
            return this;
        }

        public Builder withDeviceType(int deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder withServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
            return this;
        }

        public Builder withIsContractPos(boolean isContractPos) {
            this.isContractPos = isContractPos;
            return this;
        }

        public Builder withBypassIoTSDKInit(boolean bypassIoTSDKInit) {
            this.bypassIoTSDKInit = bypassIoTSDKInit;
            return this;
        }

        /**
         * Builds through the constructor for the seven core values, then applies the two extra
         * fields by setter. isNFCPos is not copied and stays false.
         */
        public BCPInitConfig build() {
            BCPInitConfig bcpInitConfig = new BCPInitConfig(shopId, deviceId, deviceType, appId,
                    appVersion, serviceCode, isContractPos);
            bcpInitConfig.setIsvid(isvid);
            bcpInitConfig.setBypassIoTSDKInit(bypassIoTSDKInit);
            return bcpInitConfig;
        }
    }
}
