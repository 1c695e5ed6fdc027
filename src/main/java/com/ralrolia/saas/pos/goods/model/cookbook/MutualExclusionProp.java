/*
 * Collects the attach-prop, side-dish and spec ids linked to one prop. Each set starts null and is
 * created on its first non-empty add.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.compress.utils.Sets;

public class MutualExclusionProp {
    @Getter
    private String propId;
    @Getter
    private String propType;
    @Setter
    @Getter
    private Set<String> attachPropList;
    @Setter
    @Getter
    private Set<String> sideDishList;
    @Setter
    @Getter
    private Set<String> specIdList;

    public MutualExclusionProp() {
    }

    /**
     * The only way to set propId and propType, which have no setters.
     */
    public MutualExclusionProp(String propId, String propType) {
        this.propId = propId;
        this.propType = propType;
    }

    /**
     * Empty input is ignored. Otherwise ids merge as a set, so adding {a,b} then {b,c} leaves
     * {a,b,c}.
     */
    public void addAttach(Set<String> s) {
        if (CollectionUtil.isEmpty(s)) {
            return;
        }
        if (null == attachPropList) {
            attachPropList = Sets.newHashSet();
        }
        attachPropList.addAll(s);
    }

    /**
     * Same lazy merge as addAttach, for side-dish ids.
     */
    public void addSide(Set<String> s) {
        if (CollectionUtil.isEmpty(s)) {
            return;
        }
        if (null == sideDishList) {
            sideDishList = Sets.newHashSet();
        }
        sideDishList.addAll(s);
    }

    public void addSpec(Set<String> s) {
        if (CollectionUtil.isEmpty(s)) {
            return;
        }
        if (null == specIdList) {
            specIdList = Sets.newHashSet();
        }
        specIdList.addAll(s);
    }
}
