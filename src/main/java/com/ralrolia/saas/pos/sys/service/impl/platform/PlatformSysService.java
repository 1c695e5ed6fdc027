package com.ralrolia.saas.pos.sys.service.impl.platform;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;

/**
 * 平台系统信息查询
 *
 **/
public interface PlatformSysService
{
  /**
   * 查询应用使用的磁盘信息
   *
   * @return 磁盘信息
   */
  CommonBizResult<AppDiskInfo> queryDiskInfo();

  /**
   * 查询内存信息
   *
   * @return 内存信息
   */
  CommonBizResult<MemInfo> queryMemInfo();

  /**
   * 查询系统uptime信息
   *
   * @return uptime
   */
  CommonBizResult<Long> querySysUptimeMills();


  /**
   * 查询应用列表
   *
   * @return appList
   */
  CommonBizResult<String> queryAppList();

  /**
   * 执行ping命令
   *
   * @return ping返回结果
   */
  CommonBizResult<String> ping(String host);

  /**
   * 查询os进程列表
   *
   * @return 进程列表
   */
  CommonBizResult<String> queryProcesses();

  /**
   * 查询JVM启动参数
   *
   * @return all jvm properties
   */
  CommonBizResult<String> queryJvmProperties();

  /**
   * Runs the command named by type with paras. The meaning of expect is left to the
   * implementation.
   */
  CommonBizResult<CmdResultDTO> process(String type, boolean expect, String... paras);
}
