/*
 * Holds a trace id and a continuation flag. Lombok generates no accessors for the flag because
 * isContinue and setContinue are written out explicitly.
 */
package alsc.saas.pos.android.pos.bean;

import lombok.Data;

/**
 * 当前线程的链路信息
 */
@Data
public class TraceBean {
    private String traceId;
    /**
     * 链路是否延续到下一次调用
     */
    private boolean isContinue;

    public boolean isContinue() {
        return isContinue;
    }

    public void setContinue(boolean isContinue) {
        this.isContinue = isContinue;
    }
}
