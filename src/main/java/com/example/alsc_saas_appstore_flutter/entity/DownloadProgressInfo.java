/*
 * Lombok generates the accessors, equals, hashCode, toString and both constructors; the
 * all-arguments constructor takes progress first, then taskId.
 */
package com.example.alsc_saas_appstore_flutter.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 下载进度事件：进度（0-100）与下载任务 id（停止下载时回传）。
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DownloadProgressInfo {
    private int progress;
    private long taskId;
}
