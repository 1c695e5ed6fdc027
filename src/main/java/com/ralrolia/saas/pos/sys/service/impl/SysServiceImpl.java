/*
 * Spring component that answers system queries by handing each one to a PlatformSysService created
 * by reflection when the component is constructed. If that creation fails, the field stays null
 * and every delegating method returns SYSTEM_NOT_SUPPORTED instead of failing. queryDnsInfo does
 * not delegate and always succeeds with an empty list. The instance holds no other state, so
 * construction is the only step that must come first.
 */
package com.ralrolia.saas.pos.sys.service.impl;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.DnsResolveInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;
import com.ralrolia.saas.pos.sys.service.SysService;
import com.ralrolia.saas.pos.sys.service.impl.platform.PlatformSysService;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 系统信息查询服务
 *
 **/
@Component
public class SysServiceImpl implements SysService
{
  private static final Logger LOGGER = LoggerFactory.getLogger("SYS");

  /**
   * Null when the reflective load fails; every method except queryDnsInfo checks it before
   * delegating.
   */
  private PlatformSysService platformSysService;

  public SysServiceImpl()
  {
    try
    {
      // Resolved by name at runtime; if the class is absent or cannot be built, the Throwable is
      // swallowed and platformSysService stays null.
      String className = "com.ralrolia.saas.pos.sys.service.impl.platform.PlatformSysServiceImpl";
      // Needs a public no-arg constructor; if the class does not implement PlatformSysService, the
      // ClassCastException lands in the same empty catch.
      platformSysService = (PlatformSysService) Class.forName(className).getConstructor().newInstance();
    }
    catch (Throwable t) {
    }
  }

  @Override
  public CommonBizResult<List<DnsResolveInfo>> queryDnsInfo()
  {
    // Succeeds with an immutable empty list; no lookup happens here.
    return CommonBizResult.success(Collections.emptyList());
  }

  @Override
  public CommonBizResult<AppDiskInfo> queryDiskInfo()
  {
    // This guard, repeated in each delegating method, returns SYSTEM_NOT_SUPPORTED rather than
    // letting a null platform field throw a NullPointerException.
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
    return this.platformSysService.queryDiskInfo();
  }

  @Override
  public CommonBizResult<MemInfo> queryMemInfo()
  {
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
    return this.platformSysService.queryMemInfo();
  }

  @Override
  public CommonBizResult<Long> querySysUptimeMills()
  {
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
    return this.platformSysService.querySysUptimeMills();
  }

  @Override
  public CommonBizResult<String> queryAppList()
  {
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
    return this.platformSysService.queryAppList();
  }

  @Override
  public CommonBizResult<String> ping(String host)
  {
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }

    // The host is forwarded unchecked; any validation is left to the platform implementation.
    return this.platformSysService.ping(host);
  }

  @Override
  public CommonBizResult<String> queryProcesses()
  {
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }

    return this.platformSysService.queryProcesses();
  }

  @Override
  public CommonBizResult<String> queryJvmProperties()
  {
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
    return this.platformSysService.queryJvmProperties();
  }

  @Override
  public CommonBizResult<CmdResultDTO> process(String type, boolean expect, String... paras)
  {
    if (ObjectUtil.isNull(this.platformSysService)) {
      return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
    // The varargs array is passed on unchanged, so an empty array reaches the platform layer as
    // is.
    return this.platformSysService.process(type, expect, paras);
  }
}
