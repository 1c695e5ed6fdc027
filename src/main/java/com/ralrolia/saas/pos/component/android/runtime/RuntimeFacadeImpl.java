/*
 * Supplies the Android process id through RuntimeFacade, reading it from the OS once and caching
 * it in a static field shared by every instance.
 */
package com.ralrolia.saas.pos.component.android.runtime;

import com.ralrolia.saas.pos.component.common.runtime.RuntimeFacade;

public class RuntimeFacadeImpl implements RuntimeFacade {

    private static volatile Integer pid;

    @Override
    public Integer getPid() {
        if (null == pid) {
            synchronized (this) {
                if (null == pid) {
                    pid = android.os.Process.myPid();
                }
            }
        }
        return pid;
    }
}
