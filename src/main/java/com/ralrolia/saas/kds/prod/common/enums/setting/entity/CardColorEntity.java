/*
 * Default card color per card state.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

@Data
public class CardColorEntity {

    /**
     * urging, urgent and timeOut share one default; waring, normal and unmake each differ.
     */
    private String urging = "#FFD91C16";
    private String urgent = "#FFD91C16";
    private String timeOut = "#FFD91C16";
    private String waring = "#FFD97400";
    private String normal = "#FF009166";
    private String unmake = "#FF596068";

}
