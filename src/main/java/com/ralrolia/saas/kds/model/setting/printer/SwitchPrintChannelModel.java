/*
 * Pairs a print channel name with a KdsSettingsModel holding that channel's settings, as a plain
 * mutable data holder built on BaseModel.
 */
package com.ralrolia.saas.kds.model.setting.printer;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import lombok.Data;

/**
 * Lombok adds equals, hashCode and toString here, but it skips the getters and setters written
 * below because they already exist.
 */
@Data
public class SwitchPrintChannelModel extends BaseModel {
    private String channel;
    private KdsSettingsModel printChannelSettings;

    public String getChannel() {
        return this.channel;
    }

    public KdsSettingsModel getPrintChannelSettings() {
        return this.printChannelSettings;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPrintChannelSettings(KdsSettingsModel printChannelSettings) {
        this.printChannelSettings = printChannelSettings;
    }
}
