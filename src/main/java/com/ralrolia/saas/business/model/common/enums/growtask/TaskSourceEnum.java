/*
 * Tags a task's source as either inside the domain or other. getByCode resolves a stored code to
 * its constant.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Objects;

@AllArgsConstructor
@Getter
public enum TaskSourceEnum {
    INTRA("INTRA", "域内"),
    OTHER("OTHER", "其它"),
    ;
    private String code;
    private String desc;

    /**
     * Lookup is case-sensitive, so "intra" matches nothing and yields null, and so does null.
     */
    public static TaskSourceEnum getByCode(String code){
        for (TaskSourceEnum en : TaskSourceEnum.values()) {
            if(Objects.equals(en.getCode(),code)){
                return en;
            }
        }
        return null;
    }
}
