/*
 * Public fields that match the parameters of ISLSRequestHandler.onReport one for one, with rt kept
 * as an int.
 */
package com.ralrolia.saas.pos.perfmon.sls;

// 一条 SLS 上报数据
public class SLSData {
    public String bizAction;
    public String bizCategory;
    public String bizProperty;
    public String bizExtra1;
    public String bizExtra2;
    public String errorCode;
    public String errorMessage;
    public String status;
    public int rt;
    public String content;
}
