/*
 * Names one prop by id and type and lists, as sets of string ids, the attach props, side dishes
 * and specs tied to it. Using sets means duplicate ids collapse to one. Each setter keeps the
 * caller's set itself, so later changes by the caller show here.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.util.Set;

public class MutualExclusionPropDTO {

    private String propId;

    private String propType;

    /**
     * Declared as Set even though the names end in List, so iteration order depends on the Set
     * implementation passed in.
     */
    private Set<String> attachPropList;

    private Set<String> sideDishList;

    /**
     * May be null; callers must null-check before testing whether a spec id is contained.
     */
    private Set<String> specIdList;

    public void setAttachPropList(Set<String> attachPropList) {
        this.attachPropList = attachPropList;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public void setSideDishList(Set<String> sideDishList) {
        this.sideDishList = sideDishList;
    }

    public void setSpecIdList(Set<String> specIdList) {
        this.specIdList = specIdList;
    }

    public String getPropId() {
        return propId;
    }

    public String getPropType() {
        return propType;
    }

    public Set<String> getAttachPropList() {
        return attachPropList;
    }

    public Set<String> getSideDishList() {
        return sideDishList;
    }

    public Set<String> getSpecIdList() {
        return specIdList;
    }
}
