/*
 * A setting config holding the scan-to-order daily report switch as an unchecked string.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

public class ScanCodeReportReminderDTO extends AbstractSettingConfig {
    /**
     * 设置扫码点餐日报通知开关
     */
    private String scanCodeReportSwitch;

    public String getScanCodeReportSwitch() {
        return scanCodeReportSwitch;
    }

    public void setScanCodeReportSwitch(String scanCodeReportSwitch) {
        this.scanCodeReportSwitch = scanCodeReportSwitch;
    }

    @Override
    public void paramValidate() {

    }
}
