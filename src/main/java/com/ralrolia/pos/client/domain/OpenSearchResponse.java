/*
 * Wraps a response as a status code string, a nested OpenSearchResult and a list of errors, each
 * null until set.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class OpenSearchResponse {

  /** 状态码 */
  private String status;

  /** 结果 */
  private OpenSearchResult result;

  /** 错误 */
  private List<OpenSerarchError> errors;

}
