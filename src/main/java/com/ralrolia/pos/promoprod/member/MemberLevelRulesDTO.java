/*
 * Describes one member level by ID, ordinal and name; Lombok adds accessors, a no-arg constructor
 * and one taking levelId, levelNo, levelName in that order.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MemberLevelRulesDTO {

    /**
     * 等级ID
     */
    private String levelId;

    /**
     * 等级序号
     */
    private Integer levelNo;

    /**
     * 等级名称
     */
    private String levelName;

}
