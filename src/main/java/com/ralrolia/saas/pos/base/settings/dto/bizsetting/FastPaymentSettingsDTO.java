/*
 * Plain bean for one payment mode, carrying its payment and ERP mode ids, mode type, display name
 * and enabled flag, with hand-written accessors on top of the BaseBizSettingDTO fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

/**
 * 支付方式配置依赖的ERP基础设置
 */
public class FastPaymentSettingsDTO  extends BaseBizSettingDTO{

    private String paymentModeId;

    private String erpModeId;

    private String payModeType;

    private String payName;

    /**
     * Primitive boolean, so a freshly built instance reads as disabled rather than null.
     */
    private boolean enable;


    public String getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getErpModeId() {
        return erpModeId;
    }

    public void setErpModeId(String erpModeId) {
        this.erpModeId = erpModeId;
    }

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

}
