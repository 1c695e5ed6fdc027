/*
 * Holds one condition as three Strings, op, pn and pv; CondGroupDTO collects these in its c list
 * under a shared rel.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class CondDTO {
    private String op;// operator
    private String pn;// property name
    private String pv;// property value

    public void setOp(String op) {
        this.op = op;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }
}
