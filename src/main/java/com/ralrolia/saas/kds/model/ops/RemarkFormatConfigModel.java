/*
 * Pairs an on/off switch with a format rule string; the rule is stored as given and the switch is
 * false until set.
 */
package com.ralrolia.saas.kds.model.ops;

public class RemarkFormatConfigModel {

    private boolean configSwitch;
    private String formatRule;

    public void setConfigSwitch(boolean configSwitch) {
        this.configSwitch = configSwitch;
    }

    public void setFormatRule(String formatRule) {
        this.formatRule = formatRule;
    }

    public boolean isConfigSwitch() {
        return configSwitch;
    }

    public String getFormatRule() {
        return formatRule;
    }
}
