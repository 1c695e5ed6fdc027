/*
 * Bundles one call-number record, lists of ad and order entries, and a make-progress record into
 * one notification bean. Each part is set on its own, and any part can stay null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

import java.util.List;

public class CDSNotifyDto {
    private CDSCallNumDto callNum;
    /**
     * The setters keep the list reference they are given, so the caller and this bean share the
     * same list instance.
     */
    private List<CDSAdDto> ad;
    private List<CDSOrderDto> order;
    private CDSMakeProgressDto makeProgress;

    public CDSCallNumDto getCallNum() {
        return callNum;
    }

    public void setCallNum(CDSCallNumDto callNum) {
        this.callNum = callNum;
    }

    public List<CDSAdDto> getAd() {
        return ad;
    }

    public void setAd(List<CDSAdDto> ad) {
        this.ad = ad;
    }

    public List<CDSOrderDto> getOrder() {
        return order;
    }

    public void setOrder(List<CDSOrderDto> order) {
        this.order = order;
    }

    public CDSMakeProgressDto getMakeProgress() {
        return makeProgress;
    }

    public void setMakeProgress(CDSMakeProgressDto makeProgress) {
        this.makeProgress = makeProgress;
    }
}
