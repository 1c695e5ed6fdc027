/*
 * Holds one nullable switch flag; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.Data;

@Data
public class MemberValidateCodeSwitchDTO {
  private Boolean switchFlag;
}
