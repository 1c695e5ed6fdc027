/*
 * Holds one boolean switch per field, eleMe and meiTuan, each false until set, with the same field
 * names as the rule model.
 */
package com.ralrolia.saas.kds.model.ops;

public class RemarkFormatSwitchModel {

    private boolean eleMe;
    private boolean meiTuan;

    public void setEleMe(boolean eleMe) {
        this.eleMe = eleMe;
    }

    public void setMeiTuan(boolean meiTuan) {
        this.meiTuan = meiTuan;
    }

    public boolean isMeiTuan() {
        return meiTuan;
    }

    public boolean isEleMe() {
        return eleMe;
    }
}
