// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: the request signer.
package com.ut.mini.core.sign;

public interface IUTRequestAuthentication {

    String getAppkey();
}
