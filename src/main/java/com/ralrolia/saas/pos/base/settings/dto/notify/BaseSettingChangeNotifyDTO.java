/*
 * Lombok @Data generates accessors, equals and hashCode for this setting change notice.
 */
package com.ralrolia.saas.pos.base.settings.dto.notify;

import lombok.Data;

import java.util.Map;
import java.util.Set;

/**
 * setting变更通知
 */
@Data
public class BaseSettingChangeNotifyDTO {
    /**
     * 模块
     * 例：SYNC_BASE_SETTINGS
     */
    private String module;

    /**
     * Held as a Set, so each key appears at most once.
     */
    private Set<String> settingKeys;

    private Map<String, String> extInfo;

}
