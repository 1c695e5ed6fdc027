/*
 * Answers system queries for the running host: disk space for the working directory and each
 * filesystem root, OS memory with a low-memory flag, uptime, installed applications, running
 * processes, and arbitrary command runs. Disk, memory and uptime wrap their work in a SysAction
 * handed to the inherited execute, so exceptions thrown inside doAction are left to that method.
 * Memory prefers /proc/meminfo and falls back to the JVM's com.sun OperatingSystemMXBean, while
 * uptime has no fallback. The app and process listings pick a command by the OS type detected once
 * per instance, and process runs a command under a timeout and captures its output.
 */
package com.ralrolia.saas.pos.sys.service.impl.platform;

import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.SysAction;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.DiskInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.OperatingSystemMXBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.PumpStreamHandler;

/**
 * 当前平台的系统信息查询，SysServiceImpl 按类名加载
 * 内存与运行时长读取 /proc（Linux、Android），没有时使用 JVM 的 OperatingSystemMXBean；
 * 应用列表与进程列表执行当前系统的命令
 *
 **/
public class PlatformSysServiceImpl extends AbstractPlatformSysServiceImpl
{
  private static final String PROC_MEM_INFO = "/proc/meminfo";
  private static final String PROC_UPTIME = "/proc/uptime";
  /**
   * The number of seconds a command started by process may run before the watchdog destroys it.
   */
  private static final int PROCESS_TIMEOUT = 10;

  /**
   * Detected once when the instance is built, then reused by queryAppList and queryProcesses.
   */
  private final OsInfo.OsType osType = OsInfo.getOSType();

  @Override
  public CommonBizResult<AppDiskInfo> queryDiskInfo()
  {
    return this.execute(new SysAction<AppDiskInfo>()
    {
      @Override
      public AppDiskInfo doAction()
      {
        // user.dir is the JVM's working directory; it is reported as appPath and measured first.
        String appPath = new File(System.getProperty("user.dir")).getAbsolutePath();
        // 应用目录在前，其后为各个根目录
        Set<File> paths = new LinkedHashSet<>();
        // The LinkedHashSet keeps insertion order and drops a root whose path string equals the
        // app path, so that path is not listed twice.
        paths.add(new File(appPath));
        File[] roots = File.listRoots();
        // Guards against a null array from listRoots; an empty array simply adds nothing.
        if (roots != null)
        {
          paths.addAll(Arrays.asList(roots));
        }

        List<DiskInfo> diskList = new ArrayList<>();
        for (File path : paths)
        {
          long total = path.getTotalSpace();
          // Skips entries whose total reads 0, which is what getTotalSpace gives for a path that
          // names no partition.
          if (total <= 0)
          {
            continue;
          }
          DiskInfo diskInfo = new DiskInfo();
          diskInfo.setPath(path.getAbsolutePath());
          diskInfo.setTotal(total);
          diskInfo.setFree(path.getFreeSpace());
          diskInfo.setUsable(path.getUsableSpace());
          // Used is total minus free, not minus usable: a total of 100 GB with 40 GB free gives 60
          // GB used. Free is read a second time here, so it can differ slightly from the value
          // stored above.
          diskInfo.setUsed(total - path.getFreeSpace());
          diskList.add(diskInfo);
        }

        AppDiskInfo appDiskInfo = new AppDiskInfo();
        appDiskInfo.setAppPath(appPath);
        appDiskInfo.setDiskList(diskList);
        return appDiskInfo;
      }
    });
  }

  @Override
  public CommonBizResult<MemInfo> queryMemInfo()
  {
    return this.execute(new SysAction<MemInfo>()
    {
      @Override
      public MemInfo doAction()
      {
        long osTotal;
        long osFree;
        File procMemInfo = new File(PROC_MEM_INFO);
        // /proc is absent on Windows and macOS, so canRead is false there and the MXBean branch is
        // taken.
        if (procMemInfo.canRead())
        {
          List<String> lines = readLines(procMemInfo);
          // memInfoBytes returns bytes, or -1 when the key is missing; a missing MemTotal is
          // caught by the negative check below.
          osTotal = memInfoBytes(lines, "MemTotal");
          // 可用内存包括可回收的缓存，旧内核没有 MemAvailable 时使用 MemFree
          osFree = memInfoBytes(lines, "MemAvailable");
          if (osFree < 0)
          {
            osFree = memInfoBytes(lines, "MemFree");
          }
        }
        else
        {
          OperatingSystemMXBean osBean = ManagementFactory.getOperatingSystemMXBean();
          // Only the com.sun extension exposes total and free physical memory; any other bean ends
          // in the exception below.
          if (!(osBean instanceof com.sun.management.OperatingSystemMXBean))
          {
            throw new UnsupportedOperationException("os memory not readable");
          }
          com.sun.management.OperatingSystemMXBean bean = (com.sun.management.OperatingSystemMXBean) osBean;
          osTotal = bean.getTotalMemorySize();
          osFree = bean.getFreeMemorySize();
        }
        // Rejects a -1 left by a missing /proc key, and any negative reading from the bean.
        if (osTotal < 0 || osFree < 0)
        {
          throw new IllegalStateException("os memory not readable");
        }

        // 阈值为 JVM 配置的最大堆内存，系统可用内存低于它即内存不足
        long threshold = Runtime.getRuntime().maxMemory();

        MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
        MemoryUsage heap = memoryMXBean.getHeapMemoryUsage();
        MemoryUsage nonHeap = memoryMXBean.getNonHeapMemoryUsage();

        MemInfo memInfo = new MemInfo();
        memInfo.setOsTotal(osTotal);
        memInfo.setOsFree(osFree);
        memInfo.setOsUsed(osTotal - osFree);
        memInfo.setThreshold(threshold);
        // For example, with maxMemory at 2 GiB and 1.5 GiB available, lowMemory is true.
        memInfo.setLowMemory(osFree < threshold);
        // A space-separated list of key=value pairs in bytes for this JVM alone; heapMax is -1
        // when the heap maximum is undefined.
        memInfo.setProcMemInfo("heapUsed=" + heap.getUsed()
            + " heapCommitted=" + heap.getCommitted()
            + " heapMax=" + heap.getMax()
            + " nonHeapUsed=" + nonHeap.getUsed()
            + " nonHeapCommitted=" + nonHeap.getCommitted());
        return memInfo;
      }
    });
  }

  @Override
  public CommonBizResult<Long> querySysUptimeMills()
  {
    return this.execute(new SysAction<Long>()
    {
      @Override
      public Long doAction()
      {
        File uptime = new File(PROC_UPTIME);
        // Unlike memory there is no JVM fallback, so a host without /proc fails here.
        if (!uptime.canRead())
        {
          throw new UnsupportedOperationException("system uptime not readable");
        }
        // 第一列为系统启动以来的秒数，如 "350735.47 234388.90"
        String first = readLines(uptime).get(0).trim().split("\\s+")[0];
        // With the example line, 350735.47 s × 1000 gives 350735470 ms, and the cast truncates any
        // fraction of a millisecond. An empty file throws from get(0).
        return (long) (Double.parseDouble(first) * TimeUnit.SECONDS.toMillis(1));
      }
    });
  }

  @Override
  public CommonBizResult<String> queryAppList()
  {
    // Each OS type maps to one listing command passed to executeCmd; an OS type without a case
    // returns SYSTEM_NOT_SUPPORTED without running anything.
    switch (osType)
    {
      case ANDROID:
        return this.executeCmd("pm list packages");
      case WINDOWS:
        // dir is a cmd builtin and %ProgramFiles% is expanded by cmd, hence the cmd /c wrapper; /b
        // prints bare names only.
        return this.executeCmd("cmd /c dir /b \"%ProgramFiles%\"");
      case MAC:
        return this.executeCmd("ls /Applications");
      case LINUX:
        return this.executeCmd("ls /usr/share/applications");
      default:
        return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
  }

  @Override
  public CommonBizResult<String> queryProcesses()
  {
    switch (osType)
    {
      case ANDROID:
        return this.executeCmd("ps -A");
      case WINDOWS:
        return this.executeCmd("tasklist");
      // MAC falls through to LINUX, so the two share ps -ef.
      case MAC:
      case LINUX:
        return this.executeCmd("ps -ef");
      default:
        return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
    }
  }

  /**
   * 执行 type 命令，paras 逐个作为参数；expect 为 true 时退出码不为 0 返回错误
   */
  @Override
  public CommonBizResult<CmdResultDTO> process(String type, boolean expect, String... paras)
  {
    // A blank command is rejected before anything runs; a null paras means the command gets no
    // arguments.
    if (StringUtil.isBlank(type))
    {
      return CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), "command type is empty");
    }

    CommandLine commandLine = new CommandLine(type);
    if (paras != null)
    {
      // false turns off commons-exec quote handling, so each element reaches the process as
      // exactly one argument, spaces included.
      commandLine.addArguments(paras, false);
    }
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    DefaultExecutor executor = new DefaultExecutor();
    // With a single stream, stdout and stderr are pumped into the same buffer, so consoleResult
    // mixes the two.
    executor.setStreamHandler(new PumpStreamHandler(outputStream));
    // 10 seconds becomes 10000 ms; a process still running at that point is destroyed.
    executor.setWatchdog(new ExecuteWatchdog(TimeUnit.SECONDS.toMillis(PROCESS_TIMEOUT)));

    int exitCode;
    try
    {
      // A non-zero exit makes execute throw ExecuteException, so in that case the code is taken
      // from the exception below.
      exitCode = executor.execute(commandLine);
    }
    catch (ExecuteException e)
    {
      // ExecuteException extends IOException, so it must be caught before the next clause. The
      // output captured so far is still returned along with the exit code.
      exitCode = e.getExitValue();
    }
    catch (IOException e)
    {
      // Any other IOException, such as an executable that cannot be started, ends the call with
      // SYSTEM_ERROR and builds no result DTO.
      LoggerAsynUtil.warn(e, LOGGER, "process failed, type:{0}", type);
      return CommonBizResult.error(ErrCodes.SYSTEM_ERROR.getCode(), e.getMessage());
    }

    // Decodes the output as UTF-8 whatever the console's own encoding is.
    String console = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
    CmdResultDTO cmdResult = new CmdResultDTO();
    cmdResult.setExitCode(exitCode);
    cmdResult.setConsoleResult(console);
    List<String> lines = new ArrayList<>();
    // Splits on LF or CRLF and drops blank lines: "a\r\n\r\nb\n" gives [a, b].
    for (String line : console.split("\\r?\\n"))
    {
      if (StringUtil.isNotBlank(line))
      {
        lines.add(line);
      }
    }
    cmdResult.setConsoleResultList(lines);

    // With expect true, a non-zero exit becomes an error whose message embeds the whole console
    // output. With expect false, the caller gets the DTO and checks exitCode itself.
    if (expect && exitCode != 0)
    {
      return CommonBizResult.error(ErrCodes.SYSTEM_ERROR.getCode(), "exit code " + exitCode + ": " + console);
    }
    return CommonBizResult.success(cmdResult);
  }

  @Override
  protected int[] getSuccessExitValues()
  {
    // Declares 0 as the only successful exit value.
    return new int[] {0};
  }

  private static List<String> readLines(File file)
  {
    try
    {
      // Reads the whole file, turning an IOException into an unchecked IllegalStateException that
      // keeps the original as its cause.
      return Files.readAllLines(Paths.get(file.getPath()), StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("read " + file + " failed", e);
    }
  }

  /**
   * /proc/meminfo 的一行如 "MemTotal:       16318412 kB"，没有该项时返回 -1
   */
  private static long memInfoBytes(List<String> lines, String key)
  {
    for (String line : lines)
    {
      // The appended colon prevents a key from matching a longer key that merely starts with it.
      if (line.startsWith(key + ":"))
      {
        // Strips the key and its colon, then splits the rest on whitespace: "MemTotal:
        // 16318412 kB" gives [16318412, kB].
        String[] parts = line.substring(key.length() + 1).trim().split("\\s+");
        long value = Long.parseLong(parts[0]);
        // A kB value is multiplied by 1024, so 16318412 kB becomes 16710053888 bytes; a value
        // without a unit is returned as it is.
        return parts.length > 1 && "kB".equalsIgnoreCase(parts[1]) ? value * 1024L : value;
      }
    }
    // -1 marks a missing key; the caller treats any negative as unreadable.
    return -1L;
  }
}
