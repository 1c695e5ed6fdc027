/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): thrown for a
 * non-2xx HTTP response.
 */
package saasgw;

public class HttpException extends RuntimeException {

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
