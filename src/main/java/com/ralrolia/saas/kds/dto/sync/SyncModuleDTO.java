/*
 * Describes one sync module by domain and busi plus strategy, rate, version and a first-fetch
 * flag, and its identity rests on domain and busi alone.
 */
package com.ralrolia.saas.kds.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Objects;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncModuleDTO {

    private Integer strategy;
    private Integer rate;

    private String busi;
    private String domain;
    private Long version;
    private Boolean ignoreFirstFetch;

    /**
     * Compares the joined text domain-busi of both sides, so strategy, rate, version and
     * ignoreFirstFetch never affect equality, and a null field joins as "null".
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncModuleDTO)){
            return false;
        }
        SyncModuleDTO syncModuleDTO = (SyncModuleDTO) obj;
        return Objects.equals(syncModuleDTO.getDomain() + "-" + syncModuleDTO.getBusi() , this.domain + "-" + this.busi);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domain + "-" + busi);
    }

    /**
     * Makes a shallow field-by-field copy of all six fields, and the copy equals this object.
     */
    public SyncModuleDTO copy(){
        SyncModuleDTO s = new SyncModuleDTO();
        s.setRate(this.rate);
        s.setStrategy(this.strategy);
        s.setDomain(domain);
        s.setBusi(busi);
        s.setVersion(version);
        s.setIgnoreFirstFetch(this.ignoreFirstFetch);
        return s;
    }
}
