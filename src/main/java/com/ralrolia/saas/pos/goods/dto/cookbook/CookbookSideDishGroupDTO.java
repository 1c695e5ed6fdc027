/*
 * A side-dish option group: the inherited group settings plus the owning dish id, a link to a
 * related side group, and the side dish entries. Unlike the memo group, all three of its own
 * fields carry @OpenField.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

public class CookbookSideDishGroupDTO extends CookbookGroupBaseDTO{
    @OpenField
    private String dishId;
    @OpenField
    private String relationSideGroupId;
    /**
     * Each entry has its own groupId and dishId, and neither is filled from this group, so
     * builders must set them on every entry.
     */
    @OpenField
    private List<CookbookSideDishDetailDTO> sideDishDetailDTOList;

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setRelationSideGroupId(String relationSideGroupId) {
        this.relationSideGroupId = relationSideGroupId;
    }

    public void setSideDishDetailDTOList(List<CookbookSideDishDetailDTO> sideDishDetailDTOList) {
        this.sideDishDetailDTOList = sideDishDetailDTOList;
    }

    public List<CookbookSideDishDetailDTO> getSideDishDetailDTOList() {
        return sideDishDetailDTOList;
    }

    public String getDishId() {
        return dishId;
    }

    public String getRelationSideGroupId() {
        return relationSideGroupId;
    }
}
