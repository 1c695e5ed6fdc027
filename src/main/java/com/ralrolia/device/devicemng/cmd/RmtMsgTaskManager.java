/*
 * Process-wide registry of remote-command tasks, keyed by task name, while lookups use the
 * command's operateId. executeTask records a task and starts it on a worker thread, and cancelTask
 * signals a recorded task. removeTask drops the entry once the command's status marks its final
 * step.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class RmtMsgTaskManager {

    private static final String TAG = RmtMsgTaskManager.class.getSimpleName();

    private final Map<String, RmtTaskRunnable> rmtTaskRunnableMap = new ConcurrentHashMap<>();

    /**
     * The holder class delays creating the instance until the first getInstance call, and JVM
     * class initialisation guarantees it is created once.
     */
    private static class SingletonHolder {
        private static final RmtMsgTaskManager instance = new RmtMsgTaskManager();
    }

    private RmtMsgTaskManager() {
    }

    public static RmtMsgTaskManager getInstance() {
        return RmtMsgTaskManager.SingletonHolder.instance;
    }

    /** Perform Tasks */
    public void executeTask(RmtTaskRunnable runnable) {
        if (runnable == null) {
            LogUtil.w(TAG, "executeTask runnable is null!");
            return;
        }

        // The task is stored before it starts so that cancelTask can reach it while it runs; a
        // null task name would make the map put throw.
        LogUtil.i(TAG, "executeTask operateId=" + runnable.getTaskName() + " taskType=" + runnable.getOperateTypeEnum().getDesc());
        // Store Execution Instruction Tasks
        rmtTaskRunnableMap.put(runnable.getTaskName(), runnable);
        // Perform Tasks
        JavaThreadUtil.runOnWorkThread(runnable);
    }

    /** Cancel Task Execution */
    public void cancelTask(String operateId) {
        RmtTaskRunnable task = rmtTaskRunnableMap.get(operateId);
        // An unknown or already removed id is ignored.
        if (task != null) {
            LogUtil.i(TAG, "cancelTask operateId=" + operateId + " taskType=" + task.getOperateTypeEnum().getDesc());
            task.cancel();
        }
    }

    public void removeTask(RmtCmdContent rmtCmdContent) {
        // Entries for non-final steps stay registered, so the task can still be found or cancelled
        // between intermediate status updates.
        if (rmtCmdContent.getOpsStatus().getFinalStep()) {
            this.rmtTaskRunnableMap.remove(rmtCmdContent.getOperateId());
        }
    }

    public RmtTaskRunnable getTask(RmtCmdContent rmtCmdContent) {
        return this.rmtTaskRunnableMap.get(rmtCmdContent.getOperateId());
    }
}
