/*
 * Pairs a statement call's return value with the execution info recorded for it.
 */
package com.ralrolia.saas.pos.component.ds.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class ExecResultDTO {
    private SqlExecInfoDTO execInfo;
    private Object execResult;
}
