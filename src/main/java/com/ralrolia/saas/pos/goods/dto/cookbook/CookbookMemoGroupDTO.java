/*
 * A memo option group: the inherited group settings plus the owning dish id, a link to a related
 * prop group, and the memo entries. None of its three own fields carry @OpenField, unlike all the
 * fields it inherits.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.util.List;

public class CookbookMemoGroupDTO extends CookbookGroupBaseDTO {

    private String dishId;

    private String relationPropGroupId;

    /**
     * May be null; the setter keeps the caller's list reference.
     */
    private List<CookbookMemoDetailDTO> memoDetailDTOList;

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setMemoDetailDTOList(List<CookbookMemoDetailDTO> memoDetailDTOList) {
        this.memoDetailDTOList = memoDetailDTOList;
    }

    public void setRelationPropGroupId(String relationPropGroupId) {
        this.relationPropGroupId = relationPropGroupId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getRelationPropGroupId() {
        return relationPropGroupId;
    }

    public List<CookbookMemoDetailDTO> getMemoDetailDTOList() {
        return memoDetailDTOList;
    }
}
