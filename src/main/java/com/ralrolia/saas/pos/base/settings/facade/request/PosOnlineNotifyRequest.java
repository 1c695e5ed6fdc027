package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Request carrying a single string, mainPosOnlineNotify, through plain accessors; this class puts
 * no limit on its content, and it stays null until set.
 */
public class PosOnlineNotifyRequest extends BaseRequest {

    private String mainPosOnlineNotify;

    public String getMainPosOnlineNotify() {
        return mainPosOnlineNotify;
    }

    public void setMainPosOnlineNotify(String mainPosOnlineNotify) {
        this.mainPosOnlineNotify = mainPosOnlineNotify;
    }
}
