/*
 * Carries the display settings for one customer-facing second screen, either carousel advertising
 * or an ordering page, with slide timing, images, a template and four display flags. Lombok @Data
 * supplies the accessors, and it keeps the hand-written toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.setting.posvicescreen.CdsTemplateDTO;
import lombok.Data;

import java.util.List;

@Data
public class PosViceScreenSettingConfigDTO {
    /**
     * content type, can be carousel (carousel advertising) or order (ordering page)
     */
    private String contentType;

    private CdsTemplateDTO cdsTemplate;
    /**
     * configurations for carousel (carousel advertising)
     */
    private Integer carouselSwitchTime;

    private List<PosViceScreenCarouselImageDTO> carouselImageList;

    /**
     * The four display flags start as false, so a new instance or one parsed without these keys
     * shows none of them.
     */
    private Boolean showItemPrice = false;
    private Boolean showPhoneInput = false;
    private Boolean showMemberBalance = false;
    private Boolean showBalanceRechargePromptWhenLow = false;

    @Override
    public String toString() {
        // Only the content type, switch time and image list are printed, so cdsTemplate and the
        // four flags never appear in logs built from this.
        return "PosViceScreenSettingConfigDTO{" +
                "contentType='" + contentType + '\'' +
                ", carouselSwitchTime=" + carouselSwitchTime +
                ", carouselImageList=" + carouselImageList +
                '}';
    }
}
