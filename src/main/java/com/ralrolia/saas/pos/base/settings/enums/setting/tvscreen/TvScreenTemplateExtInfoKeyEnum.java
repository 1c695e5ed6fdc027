package com.ralrolia.saas.pos.base.settings.enums.setting.tvscreen;

/**
 * 模板扩展字段key名
 */
public enum TvScreenTemplateExtInfoKeyEnum {
    /**
     * 系统预设模板
     */
    SYS_TEMPLATE_ID,
    /**
     * 系统预设模板版本信息
     */
    SYS_TEMPLATE_VERSION,
    /**
     * 是否开启系统预设模板可编辑特性
     */
    SYS_TEMPLATE_EDIT,
}
