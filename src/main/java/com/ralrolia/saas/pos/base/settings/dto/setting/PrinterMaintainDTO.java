/*
 * Maps a string key to each printer's maintenance config as a setting object. Its validation
 * accepts anything, and it reports that it never needs uploading.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

import java.util.Map;

public class PrinterMaintainDTO extends AbstractSettingConfig {
    private Map<String, PrinterMaintainConfigDTO> printerMaintainConfigMap;
    /**
     * 参数校验
     */
    @Override
    public void paramValidate() {

    }

    public Map<String, PrinterMaintainConfigDTO> getPrinterMaintainConfigMap() {
        return printerMaintainConfigMap;
    }

    public void setPrinterMaintainConfigMap(Map<String, PrinterMaintainConfigDTO> printerMaintainConfigMap) {
        this.printerMaintainConfigMap = printerMaintainConfigMap;
    }

    /**
     * 是否需要同步(主要是服务端配置)
     */
    @Override
    public boolean needUpload() {
        // This is a constant false that does not depend on the map's contents.
        return false;
    }
}
