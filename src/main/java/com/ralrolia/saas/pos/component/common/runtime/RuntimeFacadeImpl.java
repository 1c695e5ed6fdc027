/*
 * Returns the current JVM process id. It is parsed once from the runtime MXBean name and cached in
 * a static volatile field, using double-checked locking.
 */
package com.ralrolia.saas.pos.component.common.runtime;

import java.lang.management.ManagementFactory;

public class RuntimeFacadeImpl implements RuntimeFacade {

    private static volatile Integer PID;

    @Override
    public Integer getPid() {
        if (PID == null) {
            synchronized (this) {
                if (PID == null) {
                    PID = getPidInner();
                }
            }
        }
        return PID;
    }

    private static Integer getPidInner() {
        try {
            // HotSpot names the runtime as pid@hostname, so 1234@host yields 1234. A non-numeric
            // prefix throws, gets printed and gives -1.
            String jvmPid = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
            if (jvmPid != null) {
                return Integer.parseInt(jvmPid);
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return -1;
    }

}
