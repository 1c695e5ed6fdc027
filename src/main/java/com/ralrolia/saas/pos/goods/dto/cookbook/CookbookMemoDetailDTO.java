/*
 * Adds a memo uuid to the inherited attach-prop detail fields, so a memo entry is an attach-prop
 * detail with one extra key.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

public class CookbookMemoDetailDTO extends CookbookAttachPropDetailDTO{

    private String memoUuid;

    public void setMemoUuid(String memoUuid) {
        this.memoUuid = memoUuid;
    }

    public String getMemoUuid() {
        return memoUuid;
    }
}
