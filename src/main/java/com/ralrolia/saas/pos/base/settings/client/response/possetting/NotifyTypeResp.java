/*
 * Pairs a type code with its display name, both plain strings, so a response can list the
 * available notification types.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

public class NotifyTypeResp {

    /**
     * 类型
     */
    private String type;

    /**
     * 类型名称
     */
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
