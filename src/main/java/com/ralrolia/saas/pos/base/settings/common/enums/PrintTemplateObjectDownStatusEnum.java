/*
 * Download states of a print template object, from not downloaded through downloading to
 * downloaded or failed. They carry Integer codes 1 to 4, and only the code has a getter.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum PrintTemplateObjectDownStatusEnum {

    UN_DOWNLOADED(1, "未下载"),
    DOWNLOADING(2, "正在下载"),
    DOWNLOADED(3, "已下载"),
    DOWNLOAD_FAIL(4, "下载失败"),
    ;

    Integer code;
    String desc;

    PrintTemplateObjectDownStatusEnum (Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

}
