/*
 * Collects an ordered list of cache action strings through chained add calls.
 */
package com.ralrolia.saas.pos.base.message.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.LinkedList;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class DataCacheBizDTO {

  // 缓存命令逻辑处理
  private List<String> actions;

  public DataCacheBizDTO() {
  }

  public DataCacheBizDTO add(String action) {
    // Null and empty actions are skipped, and the list is created lazily, so getActions stays null
    // until a non-empty action arrives; duplicates are kept.
    if (action != null && action.length() > 0) {
      if (actions == null) {
        actions = new LinkedList<>();
      }
      actions.add(action);
    }
    return this;
  }
}
