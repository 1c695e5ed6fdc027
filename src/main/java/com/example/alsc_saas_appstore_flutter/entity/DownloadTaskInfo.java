/*
 * Lombok @Data supplies the accessors; an unset taskId reads as 0.
 */
package com.example.alsc_saas_appstore_flutter.entity;

import lombok.Data;

/**
 * 停止下载的参数：下载任务 id。
 */
@Data
public class DownloadTaskInfo {
    private long taskId;
}
