/*
 * Pairs a print error code and name with a list of tutorial entries, each an id and a link; Lombok
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

import lombok.Data;

@Data
public class PrintErrorTutorialDTO {
    /**
     * 错误码
     */
    private String errorCode;
    /**
     * 错误名字
     */
    private String errorName;
    /**
     * 教程
     */
    private List<TutorialItemDTO> itemList;

    @Data
    public static class TutorialItemDTO {
        /**
         * 键
         */
        private String id;
        /**
         * 值
         */
        private String tutorialLink;
    }
}
