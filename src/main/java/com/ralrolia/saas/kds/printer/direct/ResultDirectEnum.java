/*
 * Status results a printer can report, each with an id string, a description and a bit mask that
 * CustomCheckDirect tests against the status byte.
 */
package com.ralrolia.saas.kds.printer.direct;

/**
 * 状态码
 */
public enum ResultDirectEnum {

    TICKET_OPEN("11", "开盖",0x04),
    TICKET_GO_PAPER("201", "按下走纸键",0x08),
    TICKET_NO_PAPER("12", "缺纸",0x20),
    TICKET_ERROR_PRINT("203", "错误情况",0x40),
    /**
     * With code 0 the bitwise test can never pass, so this entry matches only a status of exactly
     * 0.
     */
    TICKET_EXCEPTION("204", "热敏异常或感应头异常",0),
    TICKET_EXCEPTION_OTHER("204", "打印机读取异常",-1);

    private String id;

    private String state;

    private int code;

    public String getId(){
        return id;
    }

    public String getState(){
        return state;
    }

    public int getCode(){
        return code;
    }

    ResultDirectEnum(String id, String state, int code){
        this.id = id;
        this.state = state;
        this.code = code;
    }
}
