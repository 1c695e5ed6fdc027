/*
 * Holds the JSON payload that LoggerPlugin parses for initSlsLog and initLocalAndSlsLog. Its three
 * SlsConfigInfo sections are handed together to SLogConfig.init, and localConfig is read only by
 * initLocalAndSlsLog.
 */
package alsc.saas.pos.flutter.logger.model;

import alsc.saas.pos.android.pos.bean.LocalLogConfigInfo;
import alsc.saas.pos.android.pos.bean.SlsConfigInfo;

import java.io.Serializable;

public class LogConfigEntity implements Serializable {
    /**
     * The JSON key must be xLogConfig, matching this field name; the getter and setter keep the
     * lower-case x after get and set.
     */
    private SlsConfigInfo xLogConfig;
    private SlsConfigInfo monitorConfig;
    private SlsConfigInfo behaviorConfig;
    /**
     * Left null when the payload has no localConfig key, and initSlsLog never reads it.
     */
    private LocalLogConfigInfo localConfig;

    public SlsConfigInfo getxLogConfig() {
        return xLogConfig;
    }

    public void setxLogConfig(SlsConfigInfo xLogConfig) {
        this.xLogConfig = xLogConfig;
    }

    public SlsConfigInfo getMonitorConfig() {
        return monitorConfig;
    }

    public void setMonitorConfig(SlsConfigInfo monitorConfig) {
        this.monitorConfig = monitorConfig;
    }

    public SlsConfigInfo getBehaviorConfig() {
        return behaviorConfig;
    }

    public void setBehaviorConfig(SlsConfigInfo behaviorConfig) {
        this.behaviorConfig = behaviorConfig;
    }

    public LocalLogConfigInfo getLocalConfig() {
        return localConfig;
    }

    public void setLocalConfig(LocalLogConfigInfo localConfig) {
        this.localConfig = localConfig;
    }
}
