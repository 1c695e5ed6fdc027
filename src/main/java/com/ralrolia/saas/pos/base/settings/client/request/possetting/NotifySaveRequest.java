/*
 * Saves notification settings on top of BaseRequest: a notification type string, a list of simple
 * config entries, and two flags for message and sound alerts at the cash register.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class NotifySaveRequest extends BaseRequest {

    /**
     * 通知类型
     */
    private String type;
    /**
     * 通知配置
     */
    private List<SimpleConfigDTO> settingList;
    /**
     * 是否收银台消息提醒
     */
    private boolean messageWarn;
    /**
     * 是否收银台声音提醒
     */
    private boolean voiceWarn;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The list the caller set is stored and returned as is, with no copy and no check for null or
     * empty.
     */
    public List<SimpleConfigDTO> getSettingList() {
        return settingList;
    }

    public void setSettingList(List<SimpleConfigDTO> settingList) {
        this.settingList = settingList;
    }

    /**
     * A primitive boolean, so when the caller never sets it, it reads false rather than null.
     */
    public boolean isMessageWarn() {
        return messageWarn;
    }

    public void setMessageWarn(boolean messageWarn) {
        this.messageWarn = messageWarn;
    }

    /**
     * Also primitive, so an unset sound alert flag reads false.
     */
    public boolean isVoiceWarn() {
        return voiceWarn;
    }

    public void setVoiceWarn(boolean voiceWarn) {
        this.voiceWarn = voiceWarn;
    }
}
