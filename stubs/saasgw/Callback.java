/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): the asynchronous
 * result callback of a Call.
 */
package saasgw;

public interface Callback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
