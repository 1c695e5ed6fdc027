/*
 * Runs SysServiceImpl against the live host in one test, covering the disk, memory, process and
 * uptime queries in turn. Each result must report success. Its figures are checked against the
 * JVM's own view of the machine: working directory, File space, Runtime.maxMemory and the current
 * pid. Because the numbers come from the host, the test mostly checks relations between fields
 * rather than fixed values.
 */
package com.ralrolia.saas.pos.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.DiskInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;
import com.ralrolia.saas.pos.sys.service.SysService;
import com.ralrolia.saas.pos.sys.service.impl.SysServiceImpl;

import java.io.File;

import org.junit.Test;

/**
 * SysService answers disk, memory and process queries about this machine.
 */
public class SysServiceJobTest {

    private final SysService sysService = new SysServiceImpl();

    @Test
    public void answersDiskMemoryAndProcessQueries() {
        CommonBizResult<AppDiskInfo> disk = sysService.queryDiskInfo();
        assertTrue(disk.isSuccess());
        // The reported app path must be the absolute form of user.dir, so the first disk entry
        // describes the volume the process runs from.
        assertEquals(new File(System.getProperty("user.dir")).getAbsolutePath(), disk.getData().getAppPath());
        DiskInfo appDisk = disk.getData().getDiskList().get(0);
        assertEquals(disk.getData().getAppPath(), appDisk.getPath());
        assertEquals(new File(appDisk.getPath()).getTotalSpace(), appDisk.getTotal().longValue());
        // Used space is derived, not measured: a total of 500 and free of 200 must report used as
        // 300.
        assertEquals(appDisk.getTotal() - appDisk.getFree(), appDisk.getUsed().longValue());

        CommonBizResult<MemInfo> mem = sysService.queryMemInfo();
        assertTrue(mem.isSuccess());
        MemInfo memInfo = mem.getData();
        assertTrue(memInfo.getOsTotal() > 0);
        assertTrue(memInfo.getOsFree() > 0 && memInfo.getOsFree() <= memInfo.getOsTotal());
        assertEquals(memInfo.getOsTotal() - memInfo.getOsFree(), memInfo.getOsUsed().longValue());
        assertEquals(Runtime.getRuntime().maxMemory(), memInfo.getThreshold().longValue());
        assertEquals(memInfo.getOsFree() < memInfo.getThreshold(), memInfo.getLowMemory());

        CommonBizResult<String> processes = sysService.queryProcesses();
        assertTrue(processes.isSuccess());
        // The process listing is plain text and is only checked to contain this JVM's pid as a
        // substring.
        assertTrue(processes.getData().contains(String.valueOf(ProcessHandle.current().pid())));

        CommonBizResult<Long> uptime = sysService.querySysUptimeMills();
        assertTrue(uptime.isSuccess());
        assertTrue(uptime.getData() > 0);
    }
}
