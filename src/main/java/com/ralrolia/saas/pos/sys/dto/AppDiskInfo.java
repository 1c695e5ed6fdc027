/*
 * Holds an application path with a list of disk details; Lombok generates setters, getters and
 * toString.
 */
package com.ralrolia.saas.pos.sys.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class AppDiskInfo
{
  @Getter private String appPath;

  @Getter private List<DiskInfo> diskList;

}
