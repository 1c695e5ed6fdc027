/*
 * Report record for a thread-pool meter, holding th and wq summaries.
 */
package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.metrics.performance.IPerformance;
import com.ralrolia.saas.pos.metrics.performance.Performance;

public class ThreadPoolPerformance extends SimplePerformance {
    private Performance th;
    private Performance wq;

    public IPerformance getTh() {
        return th;
    }

    public void setTh(Performance th) {
        this.th = th;
    }

    public Performance getWq() {
        return wq;
    }

    public void setWq(Performance wq) {
        this.wq = wq;
    }

    /**
     * Returns the call count c as the success count, so sc always equals c.
     */
    @Override
    public long getSc() {
        return super.getC();
    }
}
