/*
 * Runs one startup action and turns its failure into a BootStartException tied to that step's
 * health record. A failure that is not already a BootStartException marks the record failed. A
 * port bind error on a known server maps to a port-in-use code; otherwise the caller's error code
 * is used.
 */
package com.ralrolia.saas.kds.context.boot.template;

import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.context.boot.exceptions.BootStartException;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;
import com.ralrolia.saas.kds.context.boot.health.HealthEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import java.net.BindException;

/**
 * 定义启动动作的模板
 */
public class BootStarttemplate {

    /**
     * This is the single shared instance; the constructor is private, so gettemplate is the only
     * way to reach it.
     */
    private static final BootStarttemplate template = new BootStarttemplate();


    /**
     * bootHealthInfo may be null; then no status is set and bind errors fall through to errorCode.
     */
    public void excute(BootHealthInfo bootHealthInfo, BootErrorCode errorCode, BootStartAction action) {

        try {
            action.doAction(bootHealthInfo);
            return;
        } catch (BootStartException e) {
            e.setBootHealthInfo(bootHealthInfo);
            throw e;
        } catch (Throwable e) {

            //修改健康检查状态为失败
            if (bootHealthInfo != null) {
                bootHealthInfo.setStatus(ContainerStatusEnum.FAIL.getName());
            }

            // Only the exception and its direct cause are checked, so a BindException wrapped
            // twice ends up with errorCode.
            if (bootHealthInfo != null && (e instanceof BindException || e.getCause() instanceof BindException)) {
                if (HealthEnum.KOUBEI_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.TCP_BIZ_PORT_IN_USE_ERROR, e);
                } else if (HealthEnum.HTTP_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.HTTP_PORT_IN_USE_ERROR, e);

                } else if (HealthEnum.LAN_SERVER.getName().equals(bootHealthInfo.getName())) {
                    throw new BootStartException(bootHealthInfo, BootErrorCode.TCP_LAN_PORT_IN_USE_ERROR, e);

                }
            }

            if (e instanceof BootStartException) {
                ((BootStartException) e).setBootHealthInfo(bootHealthInfo);
                throw (BootStartException) e;
            }
            throw new BootStartException(bootHealthInfo, errorCode, e);
        }

    }


    private BootStarttemplate() {

    }

    public static BootStarttemplate gettemplate() {
        return template;
    }

}
