/*
 * Holds one take-meal type setting: a type string, its use rule and a list of key strings, all
 * null until set through the setters.
 */
package com.ralrolia.business.setting.dto.takemeal;

import java.util.List;

public class TakeMealTypeConfigDto {

    private String type;

    private String useRule;

    private List<String> takeMealKeys;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public List<String> getTakeMealKeys() {
        return takeMealKeys;
    }

    public void setTakeMealKeys(List<String> takeMealKeys) {
        this.takeMealKeys = takeMealKeys;
    }

    /**
     * The output is labelled TakeMealTypeRuleDto and carries type and useRule only; takeMealKeys
     * is not printed.
     */
    @Override
    public String toString() {
        return "TakeMealTypeRuleDto{" +
                "type='" + type + '\'' +
                ", useRule='" + useRule + '\'' +
                '}';
    }
}
