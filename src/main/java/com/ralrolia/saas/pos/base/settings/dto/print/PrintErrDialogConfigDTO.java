/*
 * Describes a print error dialog through five strings: error code, message, tips, button text and
 * button link tag; Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

@Data
public class PrintErrDialogConfigDTO {

    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 弹框展示的错误信息
     */
    private String errorMsg;

    /**
     * 弹框展示的错误信息数据
     */
    private String tips;

    /**
     * 按钮文案
     */
    private String buttonDesc;


    /**
     * 按钮跳转链接 如果是自定义标识则需要APP单独处理
     */
    private String buttonLinkTag;
}
