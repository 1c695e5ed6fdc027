// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: the signer that
// would sign through the security SDK; it only keeps the app key (nothing is sent or signed).
package com.ut.mini.core.sign;

public class UTSecuritySDKRequestAuthentication implements IUTRequestAuthentication {

    private final String appKey;

    public UTSecuritySDKRequestAuthentication(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public String getAppkey() {
        return appKey;
    }
}
