/*
 * Models a tree node of code and desc whose children list holds nodes of this same class, so a
 * group hierarchy of any depth is built from this one type.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class AppResGroupDTO {
    private String code;
    private String desc;
    private List<AppResGroupDTO> children;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    /**
     * Stores the caller's list itself, and the Lombok toString walks children recursively, so the
     * tree has to be free of cycles for toString to finish.
     */
    public void setChildren(List<AppResGroupDTO> children) {
        this.children = children;
    }
}
