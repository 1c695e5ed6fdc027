/*
 * Serializable holder for a numeric availability-time type, its list of time settings and a text
 * form of the type. Its getters and setters have no logic and pass the list reference through as
 * given.
 */
package com.ralrolia.pos.promoprod.voucher;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.io.Serializable;
import java.util.List;

@FeeStr
public class VoucherAvailableTimePromoDTO implements Serializable {
    private Integer type;

    private List<VoucherAvailableTimeSettingPromoDTO> settings;


    public Integer getType() {
        return type;
    }

    public List<VoucherAvailableTimeSettingPromoDTO> getSettings() {
        return settings;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSettings(List<VoucherAvailableTimeSettingPromoDTO> settings) {
        this.settings = settings;
    }

    /**
     * Nothing here derives typeStr from type, so each must be set on its own.
     */
    private String typeStr;

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
