// Stand-in for the WatchData card reader SDK (the vendor library can't be had): no device is
// attached, so a card is "laid on the reader" with present(cardNumber); open/close report through
// onDevOpen/onDevClose, and readCardNumber takes the card once or throws the 6200 "no card" error.
package com.garbebex.wdreader;

import android.content.Context;

public abstract class CardReader {
    private static volatile String cardOnReader;
    private volatile boolean open;

    public CardReader(Context context) {
    }

    /** Lays a card on the reader; the next readCardNumber of an open reader returns it. */
    public static void present(String cardNumber) {
        cardOnReader = cardNumber;
    }

    public abstract void onDevOpen(int status);

    public abstract void onDevClose(int status);

    public boolean getopenstate() {
        return open;
    }

    public void open() {
        open = true;
        onDevOpen(0);
    }

    public void close() {
        if (open) {
            open = false;
            onDevClose(0);
        }
    }

    public String readCardNumber() throws CardException {
        if (!open) {
            throw new CardException("device not open");
        }
        String card = cardOnReader;
        if (card == null) {
            throw new CardException("6200 no card");
        }
        cardOnReader = null;
        return card;
    }
}
