/*
 * Groups a list of item return log entries with a print flag.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

import java.util.List;

public class AbolishOrderLogExt {
    private List<ReturnItemLogExt> returnItemLogExtList;
    /**
     * A Boolean rather than boolean, so it can be null as well as true or false, and readers must
     * handle null.
     */
    private Boolean needPrint;

    public List<ReturnItemLogExt> getReturnItemLogExtList() {
        return returnItemLogExtList;
    }

    public void setReturnItemLogExtList(List<ReturnItemLogExt> returnItemLogExtList) {
        this.returnItemLogExtList = returnItemLogExtList;
    }

    public Boolean getNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(Boolean needPrint) {
        this.needPrint = needPrint;
    }
}
