/*
 * Request for saving top quick-navigation settings. It holds a list of groups, each with item
 * code/value pairs, plus two flags: one to restore defaults and one to skip groups that don't
 * exist.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class SaveTopQuickNavSettingRequest extends BaseRequest {

    /**
     * Both flags start as Boolean.FALSE rather than null, so a request that never sets them reads
     * false, though a setter can still store null.
     */
    private Boolean restoreDefaultSetting = Boolean.FALSE;

    private List<TopQuickNavSettingReqDTO> topQuickNavSettingList;

    /**
     * 跳过不存在的分组
     */
    private Boolean skipNotExistGroup = Boolean.FALSE;

    @Data
    public static class TopQuickNavSettingReqDTO {

        private String groupCode;

        private List<TopQuickNavItemReqDTO> quickNavItemList;

    }

    @Data
    public static class TopQuickNavItemReqDTO {

        private String itemCode;

        private String itemValue;
    }
}
