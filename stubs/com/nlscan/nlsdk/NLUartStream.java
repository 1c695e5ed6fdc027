// Stand-in for the NewLand scanner SDK's UART stream class (com.nlscan.nlsdk; the vendor library can't be
// had). Only its type is used: NLDevice's stand-in makes USB CDC devices, whose stream is not a UART stream.
package com.nlscan.nlsdk;

public class NLUartStream {
}
