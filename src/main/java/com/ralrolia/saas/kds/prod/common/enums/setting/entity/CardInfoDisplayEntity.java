/*
 * Y/N switches for which details a card shows, with Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

@Data
public class CardInfoDisplayEntity {

    private String practice = "Y";
    private String addSpice = "Y";
    private String remark = "Y";
    private String comboName = "Y";
    /**
     * The only switch off by default; the rest start as "Y".
     */
    private String strokedNum = "N";
    private String dinnerNum = "Y";
    private String dishUnit = "Y";

}
