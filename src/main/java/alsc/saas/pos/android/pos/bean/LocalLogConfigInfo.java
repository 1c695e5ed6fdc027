package alsc.saas.pos.android.pos.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 本地日志配置
 */
@Data
public class LocalLogConfigInfo implements Serializable {
    /**
     * 日志目录
     */
    private String logDir;
    /**
     * 保留天数，超过的日志文件在初始化时删除；0 为不删除
     */
    private int saveDays;
}
