/*
 * Configuration bean for special-character handling: a switch flag plus lists naming black-listed
 * tables, supported DML kinds and the characters to process. It holds no logic. The lists stay
 * null until set, and the getters hand back the stored list itself, so changes made by callers
 * show through.
 */
package com.ralrolia.saas.sqlite.database.config;

import java.util.List;

public class SpecialCharProcessSchemeSwitch {
    // 开关true=打开,false=不打开，
    // 默认不开
    private boolean enableFlag;
    private List<String> blackTableList; // 简单处理黑名单表
    private List<String> supportDML; // 支持的DML
    private List<String> specialCharList; // 需要处理的特殊字符集合

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public List<String> getBlackTableList() {
        return this.blackTableList;
    }

    public void setBlackTableList(List<String> blackTableList) {
        this.blackTableList = blackTableList;
    }

    public List<String> getSupportDML() {
        return this.supportDML;
    }

    public void setSupportDML(List<String> supportDML) {
        this.supportDML = supportDML;
    }

    public List<String> getSpecialCharList() {
        return specialCharList;
    }

    public void setSpecialCharList(List<String> specialCharList) {
        this.specialCharList = specialCharList;
    }

}
