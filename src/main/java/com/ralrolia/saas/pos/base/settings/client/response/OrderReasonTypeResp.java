/*
 * Response describing one order note type: whether it is enabled, which OrderNoteEnum constant it
 * is, and a deprecated id and reason list. Every field is read and written through plain getters
 * and setters with no checks.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.common.enums.OrderNoteEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.ReasonItemDTO;

import java.util.List;

public class OrderReasonTypeResp {

    /**
     * 唯一
     */
    @Deprecated
    private String id;
    /**
     *  是否开通
     */
    private boolean enable;
    /**
     * 备注类型
     */
    private OrderNoteEnum type;
    /**
     * 原因列表
     */
    @Deprecated
    private List<ReasonItemDTO> reasonList;

    /**
     * Primitive boolean, so an unset response reports false.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Only OrderNoteEnum constants or null can be stored here.
     */
    public OrderNoteEnum getType() {
        return type;
    }

    public void setType(OrderNoteEnum type) {
        this.type = type;
    }

    /**
     * Deprecated list, still returned as stored and not copied.
     */
    public List<ReasonItemDTO> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonItemDTO> reasonList) {
        this.reasonList = reasonList;
    }

    /**
     * Deprecated id, still exposed for reading and writing.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
