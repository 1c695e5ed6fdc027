/*
 * Serializable settings for opening a card device, passed through BCPDeviceManager.openDevice to
 * the device ability. It can be built three ways: the no-arg constructor, the three-argument
 * constructor, or the nested Builder, which creates an empty instance and copies every field
 * across with setters. The field defaults differ between these paths: a config made with a
 * constructor has isBypassInitCheck true, but one made with the Builder has it false unless
 * withIsBypassInitCheck(true) is called.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import java.io.Serializable;

public class BCPCardConfig implements Serializable {
    /**
     * Fixed serial id. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8460143211061946834L;
    /**
     * 机构AppId
     */
    private String shopAppId;
    /**
     * 大BPAAS提供方Id
     */
    private String providerId;
    /**
     * 打开开电子卡模板 templateId
     */
    private String templateId;
    /**
     * 场景码
     */
    private String sceneCode;
    /**
     * 回调类型
     */
    private String callbackType;
    /**
     * 是否忽略BCP初始化检查
     */
    private boolean isBypassInitCheck = true;

    /**
     * Leaves every string null and keeps isBypassInitCheck at its initializer value, true.
     */
    public BCPCardConfig() {
    }
    /**
     * Only the three ids are set. sceneCode and callbackType stay null and isBypassInitCheck stays
     * true.
     */
    public BCPCardConfig(String shopAppId, String providerId, String templateId) {
        this.shopAppId = shopAppId;
        this.providerId = providerId;
        this.templateId = templateId;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getCallbackType() {
        return callbackType;
    }

    public void setCallbackType(String callbackType) {
        this.callbackType = callbackType;
    }

    public boolean isBypassInitCheck() {
        return isBypassInitCheck;
    }

    /**
     * The field is named isBypassInitCheck, while this setter and the getter follow the bean form
     * without the "is" prefix on the field.
     */
    public void setBypassInitCheck(boolean bypassInitCheck) {
        isBypassInitCheck = bypassInitCheck;
    }

    @Override
    public String toString() {
        return "BCPCardConfig{" +
                "shopAppId='" + shopAppId + '\'' +
                ", providerId='" + providerId + '\'' +
                ", templateId='" + templateId + '\'' +
                ", sceneCode='" + sceneCode + '\'' +
                ", callbackType='" + callbackType + '\'' +
                ", isBypassInitCheck=" + isBypassInitCheck +
                '}';
    }

    /**
     * Fluent builder. Each with method stores one value and returns the same builder, so calls can
     * be chained in any order before build().
     */
    public static final class Builder {
        private String shopAppId;
        private String providerId;
        private String templateId;
        private String sceneCode;
        private String callbackType;
        /**
         * Unlike the outer field, this is not initialized, so it starts as false.
         */
        private boolean  isBypassInitCheck;

        public static Builder create() {
            return new Builder();
        }

        public Builder withShopAppId(String shopAppId) {
            this.shopAppId = shopAppId;
            return this;
        }

        public Builder withProviderId(String providerId) {
            this.providerId = providerId;
            return this;
        }

        public Builder withTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public Builder withSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
            return this;
        }

        public Builder withCallbackType(String callbackType) {
            this.callbackType = callbackType;
            return this;
        }
        public Builder withIsBypassInitCheck(boolean isBypassInitCheck) {
            this.isBypassInitCheck = isBypassInitCheck;
            return this;
        }

        /**
         * Always copies the builder's isBypassInitCheck, so the outer class's default of true is
         * overwritten by false when withIsBypassInitCheck was never called.
         */
        public BCPCardConfig build() {
            BCPCardConfig cardConfig = new BCPCardConfig();
            cardConfig.setShopAppId(shopAppId);
            cardConfig.setProviderId(providerId);
            cardConfig.setTemplateId(templateId);
            cardConfig.setSceneCode(sceneCode);
            cardConfig.setCallbackType(callbackType);
            cardConfig.setBypassInitCheck(isBypassInitCheck);
            return cardConfig;
        }
    }
}
