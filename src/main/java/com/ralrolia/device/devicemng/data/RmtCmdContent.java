/*
 * Holds a command sent to a device, keyed by shop and device, with a routing type, operation and
 * app IDs, progress and error state, and optional log-query and object-storage parameters.
 * Sub-commands nest as further instances of this class, so one command can carry a tree of
 * operations.
 */
package com.ralrolia.device.devicemng.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Description: 下发指令实体..
 */
@Data
public class RmtCmdContent implements Serializable {

    /**
     * The number is fixed, so serialized data stays readable by this class while its fields remain
     * compatible.
     */
    private static final long serialVersionUID = 12345678L;

    private Long shopId;

    private String deviceId;

    /**
     * 服务器下发的重要参数,用来消息路由
     */
    private String type;


    /**
     * This flag is not derived from subOperate, so it can be null and can disagree with the list.
     */
    private Boolean hasSubOperate;

    /**
     * Each child is a full command, and the nesting must form a tree because the generated equals,
     * hashCode and toString descend into it.
     */
    private List<RmtCmdContent> subOperate;


    /**
     * 操作ID
     */
    private String operateId;

    /**
     * 执行应用ID
     */
    private String appId;

    /**
     * 执行点文件上传是文件名称
     */
    private String fileName;

    /**
     * 是否需要出发上传状态数据..
     */
    private boolean needSendStatus = false;


    private OperateStatusEnum opsStatus;

    /**
     * 执行异常下的错误编码..
     */
    private OpsCommandErrorCode opsError;

    /**
     * 总共下载上传的总长度
     */
    private Long upTotalLen;

    /**
     * 当前上传的长度..
     */
    private Long upCurrentLen;

    /**
     * 文件路径,配置备份才会用到..
     */
    private String zipFilePath;

    /**
     * 实时日志请求参数...
     */
    private Command command;

    /**
     * OSS对象存储参数..
     */
    private OssInfo ossInfo;

    /**
     * Lombok generates equality and text output here that include every field, SQL statement
     * included.
     */
    @Data
    public static class Command implements Serializable {
        private static final long serialVersionUID = 1234567L;

        /**
         * 开始时间
         */
        private String beginTime;

        /**
         * 结束时间
         */
        private String endTime;

        /**
         * 日志文件名称
         */
        private String logfileName;

        /**
         * 数据库名称
         */
        private String dbName;

        /**
         * sql 语句
         */
        private String sqlCommand;

        /**
         * 清理类型
         */
        private List<String> cleanTypes;
    }


    /**
     * Only getters and setters are generated, so equality is object identity. toString returns a
     * fixed text, so the keys, secret, signature and policy never appear when the parent command
     * is printed.
     */
    @Getter
    @Setter
    public static class OssInfo implements Serializable {
        private static final long serialVersionUID = 123456L;

        /**
         * 是否使用sts..
         */
        private StsSsoDTO stsParam;

        /**
         * 访问OSS的服务节点
         */
        private String endPoint;

        /**
         * 文件存储的Bucket名称
         */
        private String bucketName;

        /**
         * 阿里云身份验证
         */
        private String accessId;

        /**
         * 阿里云身份验证
         */
        private String accessSecret;


        /**
         * 文件签名..
         */
        private String signature;

        /**
         * 阿里云Bucket 上传参数
         */
        private String path;

        /**
         * 阿里云Bucket 上传参数
         */
        private String host;

        /**
         * 阿里云Bucket 上传参数
         */
        private String policy;

        @Override
        public String toString() {
            return "OssInfo{}" ;
        }
    }


    /**
     * There is no generated toString, so this class prints as Object's default class name and
     * hash, not its token fields.
     */
    @Getter
    @Setter
    public static class StsSsoDTO implements Serializable {
        private static final long serialVersionUID = 123456L;
        /**
         * sts 访问的id
         */
        private String accessKeyId;

        /**
         * sts 访问的秘钥
         */
        private String accessKeySecret;


        /**
         * stsToken
         */
        private String securityToken;

        /**
         * 过期时间
         */
        private String expiration;


        /**
         * stsEndPoint
         */
        private String stsEndPoint;

        /**
         * 上传文件唯一路径
         */
        private String stsPath;
    }
}
