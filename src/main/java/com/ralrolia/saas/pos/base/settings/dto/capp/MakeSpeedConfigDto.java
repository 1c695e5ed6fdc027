/*
 * Carries one mutable string value through a plain getter and setter, with no default and no
 * checks.
 */
package com.ralrolia.saas.pos.base.settings.dto.capp;

public class MakeSpeedConfigDto {

    /**
     * 打印模板
     */
    private String codeTemplate;

    public String getCodeTemplate() {
        return codeTemplate;
    }

    public void setCodeTemplate(String codeTemplate) {
        this.codeTemplate = codeTemplate;
    }
}
