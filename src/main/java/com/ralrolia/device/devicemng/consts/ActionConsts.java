/*
 * String constants for broadcast intent actions used for status receipts, repair probes and log
 * upload, plus a permission name.
 */
package com.ralrolia.device.devicemng.consts;

/**
 * Holds only static constants; nothing here sends or receives the broadcasts.
 */
public class ActionConsts {

    /**
     * 远程 OPS 命令执行状态回执
     */
    public static final String ACTION_RECEIPT_OPS_STATUS = "android.intent.action.RECEIPT_OPS_STATUS";

    /**
     * 需要修复终端的状态回执
     */
    public static final String ACTION_SCENE_FIXED = "android.intent.action.SCENE_FIXED";

    /**
     * 判断收款码是否需要修复
     */
    public static final String ACTION_PROBE_RECEIPT_SCENE_FIXED = "android.intent.action.PROBE_RECEIPT_SCENE_FIXED";

    /**
     * 判断是否需要修复终端
     */
    public static final String ACTION_PROBE_SCENE_FIXED = "android.intent.action.PROBE_SCENE_FIXED";

    /**
     * 设备 OPS 触发上传日志
     */
    public static final String ACTION_UPLOAD_SYSTEM_LOG="com.jalsatra.action.push.systemlog";

    /**
     * 私有权限，只有指定应用才可以获取对应广播
     */
    public static final String DEVICE_MANAGER_BROADCAST_PERMISSION = "com.ralrolia.device.devicemng.broadcast.permission";
}
