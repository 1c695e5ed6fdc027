/*
 * Enumerates task lifecycle states, from not released through released, not started and in
 * progress to taken down. getByCode decodes a status code, and isReleased groups several codes
 * into a single published check.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Objects;

@AllArgsConstructor
@Getter
public enum TaskStatusEnum {

    NOT_RELEASE("NOT_RELEASE", "未发布"),
    RELEASED("RELEASED", "已发布"),
    NOT_STARTED("NOT_STARTED", "未开始"),
    PROGRESS("PROGRESS", "进行中"),
    OVER("OVER", "已下架"),
    ;

    private String code;
    private String desc;

    /**
     * A null or unknown status code returns null, because Objects.equals finds no constant to
     * match.
     */
    public static TaskStatusEnum getByCode(String code){
        for (TaskStatusEnum en : TaskStatusEnum.values()) {
            if(Objects.equals(en.getCode(),code)){
                return en;
            }
        }
        return null;
    }

    /**
     * Returns true for RELEASED, NOT_STARTED and PROGRESS, and false for NOT_RELEASE, OVER, null
     * and unknown codes. For example, "PROGRESS" gives true and "OVER" gives false.
     */
    public static boolean isReleased(String status){
        return Objects.equals(status, RELEASED.code) || Objects.equals(status, NOT_STARTED.code) || Objects.equals(status, PROGRESS.code);
    }

}
