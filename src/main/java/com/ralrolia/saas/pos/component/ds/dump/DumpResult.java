/*
 * Outcome of a dump: start and end timestamps, the target written to, and a name.
 */
package com.ralrolia.saas.pos.component.ds.dump;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class DumpResult {
    private Long startTs;
    private Long endTs;
    private String target;
    private String name;
}
