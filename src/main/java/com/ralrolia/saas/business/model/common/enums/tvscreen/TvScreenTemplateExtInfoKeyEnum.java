/*
 * Lists key names for template extension info; the constants carry no code or label.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum TvScreenTemplateExtInfoKeyEnum {
    SYS_TEMPLATE_ID,
    SYS_TEMPLATE_VERSION,
    SYS_TEMPLATE_EDIT,
}
