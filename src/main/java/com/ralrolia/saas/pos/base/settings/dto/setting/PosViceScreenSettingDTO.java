/*
 * Holds two screen configurations: one used while an order is being placed and one used when
 * nothing is ordered. getDefault builds a complete starting pair. The hand-written accessors and
 * toString only store, return and print the two references.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.ArrayList;

public class PosViceScreenSettingDTO {

    /**
     * Each call builds three new objects with new empty image lists, so callers can change the
     * result without affecting later defaults. Both configs rotate every 3 units, and neither gets
     * a cdsTemplate, so that stays null.
     */
    public static PosViceScreenSettingDTO getDefault() {
        PosViceScreenSettingConfigDTO orderingConfig = new PosViceScreenSettingConfigDTO();
        orderingConfig.setContentType("ORDER");
        orderingConfig.setCarouselSwitchTime(3);
        orderingConfig.setCarouselImageList(new ArrayList<>());
        // These explicit false values repeat the field initialisers. The CAROUSEL config below
        // skips them and still ends up with all four flags false.
        orderingConfig.setShowItemPrice(false);
        orderingConfig.setShowPhoneInput(false);
        orderingConfig.setShowMemberBalance(false);
        orderingConfig.setShowBalanceRechargePromptWhenLow(false);
        PosViceScreenSettingConfigDTO notOrderedConfig = new PosViceScreenSettingConfigDTO();
        notOrderedConfig.setContentType("CAROUSEL");
        notOrderedConfig.setCarouselSwitchTime(3);
        notOrderedConfig.setCarouselImageList(new ArrayList<>());
        PosViceScreenSettingDTO posViceScreenSettingDTO = new PosViceScreenSettingDTO();
        posViceScreenSettingDTO.setOrderingConfig(orderingConfig);
        posViceScreenSettingDTO.setNotOrderedConfig(notOrderedConfig);
        return posViceScreenSettingDTO;
    }

    private PosViceScreenSettingConfigDTO orderingConfig;
    private PosViceScreenSettingConfigDTO notOrderedConfig;

    public PosViceScreenSettingConfigDTO getOrderingConfig() {
        return orderingConfig;
    }

    public void setOrderingConfig(PosViceScreenSettingConfigDTO orderingConfig) {
        this.orderingConfig = orderingConfig;
    }

    public PosViceScreenSettingConfigDTO getNotOrderedConfig() {
        return notOrderedConfig;
    }

    public void setNotOrderedConfig(PosViceScreenSettingConfigDTO notOrderedConfig) {
        this.notOrderedConfig = notOrderedConfig;
    }

    @Override
    public String toString() {
        // Nested configs print through their own toString, which omits the template and the flags.
        return "PosViceScreenSettingDTO{" +
                "orderingConfig=" + orderingConfig +
                ", notOrderedConfig=" + notOrderedConfig +
                '}';
    }
}
