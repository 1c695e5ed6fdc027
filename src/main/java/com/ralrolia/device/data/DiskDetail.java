/*
 * Holds storage figures as total, available and used counts, with a toString for logging; the
 * constructor stores the three values without checking that they add up.
 */
package com.ralrolia.device.data;

public class DiskDetail {
    public long total;
    public long available;
    public long used;

    public DiskDetail(long total,long available, long used){
        this.total = total;
        this.available = available;
        this.used = used;
    }
    @Override
    public String toString() {
        return "DiskDetail{" +
                "total=" + total +
                ", available=" + available +
                ", used=" + used +
                '}';
    }
}
