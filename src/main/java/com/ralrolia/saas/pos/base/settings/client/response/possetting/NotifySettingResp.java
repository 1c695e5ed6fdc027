/*
 * Describes one notification setting in a response: a type string, an id, a list of
 * SimpleConfigDTO details, and switches for message and voice reminders. The two switches are
 * primitive booleans, so they read false when never set, while type, id and settingList stay null
 * until assigned.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;

import java.util.List;

public class NotifySettingResp {

    private String type;

    //配置详情
    private List<SimpleConfigDTO> settingList;

    /**
     * 是否开启消息提醒
     */
    private boolean messageWarn;

    /**
     * 是否开启语音提醒
     */
    private boolean voiceWarn;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SimpleConfigDTO> getSettingList() {
        return settingList;
    }

    public void setSettingList(List<SimpleConfigDTO> settingList) {
        this.settingList = settingList;
    }

    public boolean isMessageWarn() {
        return messageWarn;
    }

    public void setMessageWarn(boolean messageWarn) {
        this.messageWarn = messageWarn;
    }

    public boolean isVoiceWarn() {
        return voiceWarn;
    }

    public void setVoiceWarn(boolean voiceWarn) {
        this.voiceWarn = voiceWarn;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
