/*
 * Plain holder for a LAN TCP request carrying a command name, a request id and JSON-encoded
 * parameters. toString prints all three.
 */
package com.ralrolia.device.biz.localnetwork;

/**
 * 局域网 TCP 通用请求：命令、请求id、参数（JSON）
 */
public class CommonTcpReq {

    //命令，如 device.queryls
    public String cmd;

    //请求id
    public String reqId;

    //参数
    public String params;

    @Override
    public String toString() {
        return "CommonTcpReq{" +
                "cmd='" + cmd + '\'' +
                ", reqId='" + reqId + '\'' +
                ", params='" + params + '\'' +
                '}';
    }
}
