package com.ralrolia.device.base.rpc.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 网关请求体：远程服务、方法、参数类型与参数值，以及版本、集群等调用环境
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SaasReq {

    //远程服务接口名
    private String service;

    //远程方法名
    private String method;

    //服务版本
    private String version;

    //参数类型
    private String[] argTypes;

    //参数值
    private Object[] argValues;

    //鹰眼透传数据
    private EagleEyeUserData eagleEyeUserData;

    //目标集群
    private String targetClusterName;

    //超时时间
    private String timeout;

    //调用上下文
    private Context context;
}
