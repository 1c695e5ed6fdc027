// Stand-in for the WatchData card reader SDK's exception (the vendor library can't be had).
package com.garbebex.wdreader;

public class CardException extends Exception {
    public CardException(String message) {
        super(message);
    }
}
