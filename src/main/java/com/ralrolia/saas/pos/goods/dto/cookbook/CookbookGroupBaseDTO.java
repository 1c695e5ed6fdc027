/*
 * Shared option-group settings that the memo and side-dish group DTOs inherit: group id and name,
 * sort order, choice and operation types, minimum and maximum picks, and repeatable and
 * shared-config flags. Every field is marked @OpenField, starts null and is stored without checks.
 * Nothing here ensures minChoose does not exceed maxChoose, so code that reads these bounds must
 * cope with inconsistent or missing values.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookGroupBaseDTO {

    @OpenField
    private String chooseType;

    @OpenField
    private String groupId;

    @OpenField
    private String groupName;

    /**
     * maxChoose and minChoose are Integer, not int, so an unset bound reads as null rather than 0.
     */
    @OpenField
    private Integer maxChoose;

    @OpenField
    private Integer minChoose;

    @OpenField
    private String optType;

    /**
     * repeatableFlag and shareConfigFlag are plain strings; no allowed values are enforced.
     */
    @OpenField
    private String repeatableFlag;

    @OpenField
    private String shareConfigFlag;

    /**
     * Boxed Integer, so sorting by it must handle null.
     */
    @OpenField
    private Integer sort;

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setRepeatableFlag(String repeatableFlag) {
        this.repeatableFlag = repeatableFlag;
    }

    public void setShareConfigFlag(String shareConfigFlag) {
        this.shareConfigFlag = shareConfigFlag;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getSort() {
        return sort;
    }

    public String getChooseType() {
        return chooseType;
    }

    public String getOptType() {
        return optType;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public String getRepeatableFlag() {
        return repeatableFlag;
    }

    public String getShareConfigFlag() {
        return shareConfigFlag;
    }
}
