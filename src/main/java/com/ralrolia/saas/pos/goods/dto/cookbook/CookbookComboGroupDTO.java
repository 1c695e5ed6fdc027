/*
 * Carries one combo group of a cookbook. On top of what CookbookGroupBaseDTO provides, it keeps
 * two lists of CookbookComboDetailDTO entries, the child dish id, and several String flags and
 * ids. Every setter stores its argument as given, and every getter returns the stored reference.
 * Lists are therefore shared with the caller rather than copied, and all fields stay null until
 * set.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

public class CookbookComboGroupDTO extends CookbookGroupBaseDTO {

    private List<CookbookComboDetailDTO> comboDetailDTOList;

    /**
     * Holds the same element type as comboDetailDTOList but is set and read on its own. Nothing
     * here merges the two lists or keeps them in step.
     */
    private List<CookbookComboDetailDTO> backupChildDishModelList;

    /**
     * 子商品uuid
     */
    @OpenField
    private String comboDishId;

    /**
     * 自由组合标识
     */
    @OpenField
    private String freeCombinationFlag;

    /**
     * 套餐组类型
     */
    @OpenField
    private String groupType;

    private String relationComboGroupId;
    private String repeatable;

    /**
     * 汤底标识
     */
    @OpenField
    private String soupBaseFlag;

    /**
     * Keeps the given list itself, so later changes the caller makes to that list show through
     * getBackupChildDishModelList.
     */
    public void setBackupChildDishModelList(List<CookbookComboDetailDTO> backupChildDishModelList) {
        this.backupChildDishModelList = backupChildDishModelList;
    }

    public void setComboDetailDTOList(List<CookbookComboDetailDTO> comboDetailDTOList) {
        this.comboDetailDTOList = comboDetailDTOList;
    }

    public void setComboDishId(String comboDishId) {
        this.comboDishId = comboDishId;
    }

    public void setFreeCombinationFlag(String freeCombinationFlag) {
        this.freeCombinationFlag = freeCombinationFlag;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setRelationComboGroupId(String relationComboGroupId) {
        this.relationComboGroupId = relationComboGroupId;
    }

    public void setRepeatable(String repeatable) {
        this.repeatable = repeatable;
    }

    public void setSoupBaseFlag(String soupBaseFlag) {
        this.soupBaseFlag = soupBaseFlag;
    }

    public List<CookbookComboDetailDTO> getComboDetailDTOList() {
        return comboDetailDTOList;
    }

    public String getComboDishId() {
        return comboDishId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getRepeatable() {
        return repeatable;
    }

    public String getRelationComboGroupId() {
        return relationComboGroupId;
    }

    public String getSoupBaseFlag() {
        return soupBaseFlag;
    }

    public String getFreeCombinationFlag() {
        return freeCombinationFlag;
    }

    public List<CookbookComboDetailDTO> getBackupChildDishModelList() {
        return backupChildDishModelList;
    }
}
