/*
 * Holds one format rule string per field, eleMe and meiTuan, each null until its setter is called.
 */
package com.ralrolia.saas.kds.model.ops;

public class RemarkFormatRuleModel {

    private String eleMe;
    private String meiTuan;

    public void setEleMe(String eleMe) {
        this.eleMe = eleMe;
    }

    public void setMeiTuan(String meiTuan) {
        this.meiTuan = meiTuan;
    }

    public String getMeiTuan() {
        return meiTuan;
    }

    public String getEleMe() {
        return eleMe;
    }
}
