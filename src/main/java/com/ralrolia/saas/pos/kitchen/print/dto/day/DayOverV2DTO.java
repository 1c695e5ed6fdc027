/*
 * Carries a day-end report as one prebuilt string plus the template version it targets, rather
 * than field by field as DayOverDTO does.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.day;

import com.ralrolia.saas.pos.kitchen.print.dto.event.BaseMessageDTO;

public class DayOverV2DTO extends BaseMessageDTO {
    //日结的全部信息
    private String printData;
    //日结模版版本，默认是2
    private int templateVersion = 2;

    public String getPrintData() {
        return printData;
    }

    public void setPrintData(String printData) {
        this.printData = printData;
    }

    public int getTemplateVersion() {
        return templateVersion;
    }

    /**
     * Any int is accepted; being primitive, the version is never null.
     */
    public void setTemplateVersion(int templateVersion) {
        this.templateVersion = templateVersion;
    }
}
