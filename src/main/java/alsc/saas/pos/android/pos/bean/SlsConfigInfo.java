/*
 * Settings for one store. LogHandler reads logStore, project, name and workSpace, and a null
 * logStore makes it skip the store entirely.
 */
package alsc.saas.pos.android.pos.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 一个日志库的上报配置
 */
@Data
public class SlsConfigInfo implements Serializable {
    private String accessKey;
    private String secretKey;
    private String endPoint;
    private String project;
    private String logStore;
    /**
     * 工作目录：未上报成功的日志缓存在这里
     */
    private String workSpace;
    private String name;
}
