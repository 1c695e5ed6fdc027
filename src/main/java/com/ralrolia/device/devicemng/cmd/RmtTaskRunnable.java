/*
 * Base for a runnable remote-operation task built from a command content and a callback. run
 * delegates to the subclass's execute, treats an OpsCancelException as a quiet stop, and turns any
 * other exception into a failed-status report whose error code depends on the operation type.
 * cancel reports the cancel status through RmtOpsStatusReport and then sets a volatile flag that
 * execute can poll through isCancel.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.DiskCleanTypeEnum;
import com.ralrolia.device.devicemng.data.OperateTypeEnum;
import com.ralrolia.device.devicemng.data.OpsCancelException;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;

public abstract class RmtTaskRunnable implements Runnable {

    private static final String TAG = RmtTaskRunnable.class.getSimpleName();

    private final String taskName;
    private final OperateTypeEnum operateTypeEnum;
    /**
     * Volatile so that a cancel made on another thread becomes visible to the thread running
     * execute.
     */
    private volatile boolean cancel = false;
    private final RmtCmdContent rmtCmdContent;
    private final RmtOpsCallback callback;
    private String systemLogPath;

    /**
     * With this constructor the content and callback are null, so run only logs failures and
     * reports nothing.
     */
    public RmtTaskRunnable() {
        this.taskName = "";
        this.operateTypeEnum = null;
        this.rmtCmdContent = null;
        this.callback = null;
    }

    public RmtTaskRunnable(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        // The operate id serves as the task name in log lines.
        this.taskName = rmtCmdContent.getOperateId();
        this.operateTypeEnum = OperateTypeEnum.getByCode(rmtCmdContent.getType());
        this.rmtCmdContent = rmtCmdContent;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            LogUtil.d(TAG, "thread：" + Thread.currentThread().getName() + " jobName：" + taskName + " start");
            execute();
        } catch (OpsCancelException e) {
            LogUtil.i(TAG, "thread：" + Thread.currentThread().getName() + " jobName：" + taskName + " stop!");
        } catch (Exception e) {
            LogUtil.e(TAG, "thread：" + Thread.currentThread().getName() + " jobName：" + taskName + " error: " + e.getMessage());
            if (rmtCmdContent != null && callback != null) {
                RmtOpsStatusReport.failedStatus(rmtCmdContent, getOpsCommandErrorCode(), e.getMessage(), callback);
            }
        }
    }

    public abstract void execute() throws OpsCancelException;

    public String getSystemLogPath() {
        return systemLogPath;
    }

    public void setSystemLogPath(String systemLogPath) {
        this.systemLogPath = systemLogPath;
    }

    public void cancel() {
        // The cancel status is reported before the flag is set, so execute can still be running
        // briefly after the report goes out.
        RmtOpsStatusReport.cancelStatus(rmtCmdContent, callback);
        cancel = true;
    }

    public boolean isCancel() {
        return cancel;
    }

    public String getTaskName() {
        return taskName;
    }

    public OperateTypeEnum getOperateTypeEnum() {
        return operateTypeEnum;
    }

    /**
     * Defaults to a generic executor failure, and each known type maps to its own code. For disk
     * clean, a log clean takes precedence over a backup database clean, and a command asking for
     * neither keeps the generic code.
     */
    private OpsCommandErrorCode getOpsCommandErrorCode() {
        OpsCommandErrorCode opsError = OpsCommandErrorCode.TASK_EXECUTOR_FAIL;
        if (rmtCmdContent != null) {
            switch (OperateTypeEnum.getByCode(rmtCmdContent.getType())) {
                case LOG_PULL:
                    opsError = OpsCommandErrorCode.LOG_PULL_EXECUTE_FAIL;
                    break;
                case DB_PULL:
                    opsError = OpsCommandErrorCode.DB_PULL_EXECUTE_FAIL;
                    break;
                case JVM_DUMP_PULL:
                    opsError = OpsCommandErrorCode.JVM_DUMP_PULL_EXECUTE_FAIL;
                    break;
                case SQL_MODIFY:
                    opsError = OpsCommandErrorCode.SQL_MODIFY_EXECUTE_FAIL;
                    break;
                case SQL_QUERY:
                    opsError = OpsCommandErrorCode.SQL_QUERY_EXECUTE_FAIL;
                    break;
                case DISK_CLEAN:
                    if (RemoteCommandBiz.shouldDiskClean(rmtCmdContent, DiskCleanTypeEnum.KRY_LOG_CLEAN)) {
                        opsError = OpsCommandErrorCode.CLEAN_LOG_FILE_FAIL;
                    } else if (RemoteCommandBiz.shouldDiskClean(rmtCmdContent, DiskCleanTypeEnum.KRY_BACKUP_DB_CLEAN)) {
                        opsError = OpsCommandErrorCode.CLEAN_DB_FILE_FAIL;
                    }
                    break;
                default:
                    break;
            }
        }
        return opsError;
    }

}
