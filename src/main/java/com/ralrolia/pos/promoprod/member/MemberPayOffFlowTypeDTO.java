/*
 * Maps a flow type code to its name; Lombok adds accessors, a no-arg constructor and a (flowType,
 * flowTypeName) constructor.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MemberPayOffFlowTypeDTO {

    /**
     * 流水类型
     */
    private String flowType;

    /**
     * 流水名
     */
    private String flowTypeName;

}
