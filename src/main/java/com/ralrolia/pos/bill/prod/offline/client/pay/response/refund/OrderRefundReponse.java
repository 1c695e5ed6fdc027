/*
 * Holds an order refund's PayInfo and the allAreadyRefunded string. Lombok generates the getters
 * and toString, and the package-private fields let same-package code bypass the setters.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.refund;

import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;
import lombok.Getter;
import lombok.ToString;

@ToString
public class OrderRefundReponse {

    @Getter
    PayInfo payInfo;

    @Getter
    String allAreadyRefunded;

    public void setAllAreadyRefunded(String allAreadyRefunded) {
        this.allAreadyRefunded = allAreadyRefunded;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
