/*
 * Shared base for platform implementations: it provides ping, a JVM property dump, and helpers
 * that turn a SysAction or an external command into a CommonBizResult. Commands run synchronously
 * through Apache Commons Exec under a watchdog timeout, and their stdout and stderr are captured
 * in memory. Output is decoded with a console charset that a static block reads once per class
 * load. Subclasses supply getSuccessExitValues, which decides which exit codes executeCmd accepts.
 */
package com.ralrolia.saas.pos.sys.service.impl.platform;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.sys.SysAction;

import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.PumpStreamHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 抽象系统信息查询
 *
 **/
public abstract class AbstractPlatformSysServiceImpl implements PlatformSysService
{
  protected static final Logger LOGGER = LoggerFactory.getLogger("SYS");

  /**
   * Default watchdog timeout in seconds, used by executeCmd(String).
   */
  private static final int DEF_TIMEOUT = 5;
  private static final String JAVA_CLASS_PATH = "java.class.path";

  /**
   * 返回控制台系统字符集
   */
  private static String CHARSET;

  /**
   * Runs once per class load and falls back to UTF-8 when the JVM reports no native encoding, so
   * parseStream always has a non-blank charset name.
   */
  static
  {
    CHARSET = System.getProperty("sun.jnu.encoding");
    if (StringUtil.isBlank(CHARSET))
    {
      CHARSET = StandardCharsets.UTF_8.name();
      LoggerAsynUtil.info(LOGGER, "系统字符集为空, 默认使用:{0}", CHARSET);
    }
  }

  @Override
  public CommonBizResult<String> ping(String host)
  {
    if (StringUtil.isBlank(host))
    {
      return CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), "target host is empty");
    }
    // 目标主机只能作为单个参数, 不能带入额外的命令参数
    if (host.chars().anyMatch(Character::isWhitespace) || host.startsWith("-"))
    {
      return CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), "target host is invalid");
    }
    // A ping still running after 3 seconds is killed by the watchdog.
    return this.executeCmd("ping " + host, 3 /*秒*/);
  }

  /**
   * 执行操作并封装结果
   * 1.操作正常完成，返回成功及操作结果
   * 2.参数异常，返回参数错误信息
   * 3.其他异常，返回系统错误信息
   *
   * @param action 操作
   * @param <R>    操作的返回类型
   * @return 封装的返回类型
   */
  protected final <R> CommonBizResult<R> execute(SysAction<R> action)
  {
    try
    {
      R result = action.doAction();
      return CommonBizResult.success(result);
    }
    catch (IllegalArgumentException e)
    {
      LoggerAsynUtil.info(LOGGER, "execute failed:{0}", e.getMessage());
      return CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), e.getMessage());
    }
    catch (Throwable e)
    {
      // Any other Throwable, Errors included, becomes SYSTEM_ERROR carrying the exception message,
      // which can be null.
      LoggerAsynUtil.error(e, LOGGER, "execute failed");
      return CommonBizResult.error(ErrCodes.SYSTEM_ERROR.getCode(), e.getMessage());
    }
  }

  /**
   * CommandLine.parse splits cmd on whitespace and honours quotes. An accepted exit with empty
   * stderr gives success(stdout), and any stderr gives SYSTEM_ERROR. An ExecuteException gives
   * success with stderr, else stdout, else the exception text. Any other failure gives
   * SYSTEM_ERROR with no text.
   */
  protected CommonBizResult<String> executeCmd(String cmd, int timeoutSeconds)
  {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    ByteArrayOutputStream errorOutStream = new ByteArrayOutputStream();

    CommandLine commandLine = CommandLine.parse(cmd);
    PumpStreamHandler streamHandler = new PumpStreamHandler(outputStream, errorOutStream);

    CommonBizResult<String> result;
    try
    {
      DefaultExecutor executor = new DefaultExecutor();
      executor.setStreamHandler(streamHandler);
      // Only these exit codes count as normal completion; any other code makes execute throw
      // ExecuteException.
      executor.setExitValues(this.getSuccessExitValues());
      // Watchdog limit in milliseconds, e.g. timeoutSeconds 3 gives 3000 ms.
      ExecuteWatchdog watchdog = new ExecuteWatchdog(TimeUnit.SECONDS.toMillis(timeoutSeconds));
      executor.setWatchdog(watchdog);
      executor.execute(commandLine);

      // True when stderr captured at least one byte; stderr takes priority over stdout.
      boolean errorEmpty = notEmpty(errorOutStream);
      if (errorEmpty)
      {
        String error = parseStream(errorOutStream);
        // Any stderr output makes the result an error, even when the exit code was accepted.
        result = CommonBizResult.error(ErrCodes.SYSTEM_ERROR, error);
      }
      else
      {
        String output = parseStream(outputStream);
        result = CommonBizResult.success(output);
      }
    }
    catch (ExecuteException e)
    {
      String ret;

      boolean errorEmpty = notEmpty(errorOutStream);
      if (errorEmpty)
        ret = parseStream(errorOutStream);
      else
        ret = parseStream(outputStream);

      // Falls back to the exception message when neither stream holds non-blank text.
      if (StringUtil.isBlank(ret))
        ret = e.getMessage();

      LoggerAsynUtil.warn(LOGGER, "execute command failed, cmd:{0}, ret:{1}", cmd, ret);

      // Still reported as success, so callers receive the command's own output or the failure
      // message as data rather than an error code.
      result = CommonBizResult.success(ret);
    }
    catch (Throwable e)
    {
      // The result carries no text; the detail goes only to the log.
      result = CommonBizResult.error(ErrCodes.SYSTEM_ERROR);
      LoggerAsynUtil.error(e, LOGGER, "execute command failed:{0}", cmd);
    }

    return result;
  }

  protected CommonBizResult<String> executeCmd(String cmd)
  {
    return this.executeCmd(cmd, DEF_TIMEOUT);
  }

  /**
   * Subclass hook listing the exit codes that executeCmd treats as success.
   */
  protected abstract int[] getSuccessExitValues();

  private static boolean notEmpty(ByteArrayOutputStream outputStream)
  {
    // Null-safe size check that is true only when at least one byte was pumped into the stream.
    return ObjectUtil.isNotNull(outputStream) && outputStream.size() > 0;
  }

  private static String parseStream(ByteArrayOutputStream outputStream)
  {
    if (ObjectUtil.isNull(outputStream) || outputStream.size() <= 0)
      return "";

    String ret;
    try
    {
      // An unsupported charset name throws here and ends in an empty string.
      ret = outputStream.toString(CHARSET);
    }
    catch (Throwable t)
    {
      ret = "";
    }

    return ret;
  }

  @Override
  public CommonBizResult<String> queryJvmProperties()
  {
    try
    {
      // Builds one space-separated line: the JVM input arguments first, then key=value for each
      // system property except java.class.path (matched case-insensitively). For example,
      // [-Xmx512m] and user.dir=/app give "-Xmx512m user.dir=/app ", with a trailing space.
      RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();
      Map<String, String> systemProperties = runtimeMXBean.getSystemProperties();
      StringBuilder buf = new StringBuilder(512);
      List<String> jvmArgs = runtimeMXBean.getInputArguments();
      if (jvmArgs != null)
      {
        for(String jvmArg : jvmArgs)
        {
          buf.append(jvmArg).append(" ");
        }
      }
      for (Map.Entry<String, String> entry : systemProperties.entrySet()) {
        if (JAVA_CLASS_PATH.equalsIgnoreCase(entry.getKey()))
        {
          continue;
        }
        buf.append(entry.getKey()).append("=").append(entry.getValue()).append(" ");
      }
      return new CommonBizResult<>(buf.toString());
    }
    catch (Throwable t)
    {
      // Any failure wraps an empty string in the same constructor instead of returning an error
      // code.
      return new CommonBizResult<>("");
    }
  }
}
