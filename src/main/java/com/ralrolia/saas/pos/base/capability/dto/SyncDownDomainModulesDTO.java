/*
 * Pairs a SyncDownDomainEnum domain with the set of module names that belong to it. It is plain
 * data, with getters and toString from Lombok.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.base.capability.enums.SyncDownDomainEnum;
import lombok.Getter;
import lombok.ToString;

import java.util.Set;

@Getter
@ToString(callSuper = true)
public class SyncDownDomainModulesDTO {

    private SyncDownDomainEnum domainEnum;

    private Set<String> modules;

    public void setDomainEnum(SyncDownDomainEnum domainEnum) {
        this.domainEnum = domainEnum;
    }

    public void setModules(Set<String> modules) {
        this.modules = modules;
    }
}
