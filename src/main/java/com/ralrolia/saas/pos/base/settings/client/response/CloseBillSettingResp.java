/*
 * Response carrying the single unFinishedCanClose flag as a boxed Boolean that stays null until
 * set, so callers that unbox it must check null.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

public class CloseBillSettingResp {

    private Boolean unFinishedCanClose;

    public Boolean getUnFinishedCanClose() {
        return unFinishedCanClose;
    }

    public void setUnFinishedCanClose(Boolean unFinishedCanClose) {
        this.unFinishedCanClose = unFinishedCanClose;
    }
}
