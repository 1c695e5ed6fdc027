package com.ralrolia.saas.pos.base.settings.client.response.possetting;

/**
 * Pairs a notify type code with its display name.
 */
public class NotifyTypeResp {

    /**
     * 类型
     */
    private String type;

    /**
     * 类型名称
     */
    private String name;
}
