/*
 * Runs a two-step device authentication against the auth API and stores the results in the shared
 * token, sign-key and certificate stores. The process-wide singleton must first get init, which
 * persists device and shop in DeviceData and keeps the app id in memory. auth then holds the
 * refresh write lock shared with HeaderInterceptor and calls refreshToken. refreshToken returns
 * early when the interceptor already marks the token refreshed. Otherwise it clears the stores,
 * runs getInitAuth for a token and salt, runs getSaasCertificate to exchange them for a
 * certificate, and marks the token refreshed. Apart from the init check, results reach the caller
 * through AuthCallback.
 */
package com.ralrolia.device.base.rpc;

import com.ralrolia.device.base.rpc.auth.AuthApiService;
import com.ralrolia.device.base.rpc.auth.data.DeviceData;
import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
import com.ralrolia.device.base.rpc.auth.data.SaasSignData;
import com.ralrolia.device.base.rpc.auth.data.SaasTokenData;
import com.ralrolia.device.base.rpc.auth.req.IotDeviceAuthRequest;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.resp.IotInitAuthResponse;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.auth.resp.SaasCertificate;
import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.response.AuthResp;
import com.ralrolia.device.base.rpc.saas.interceptor.HeaderInterceptor;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.device.base.rpc.utils.SaasGwMonitorEnum;
import com.ralrolia.saas.gw.auth.certificate.DeviceCertificate;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class Auth {
    private static final String TAG = "Saas-Auth";
    private static final Gson gson = new Gson();
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile Auth sInstance;
    private String mAppId;
    /**
     * Set only by init; auth refuses to run until it is true.
     */
    private boolean mInited = false;
    /**
     * Limits the SAASGW_AUTH_ERROR monitor report to the first failure in a run of failed
     * getInitAuth calls, and a successful call resets it so the next failure is reported again.
     */
    private boolean hasReoprted = false;

    public static Auth getInstance() {
        if (null == sInstance) {
            synchronized (Auth.class) {
                if (null == sInstance) {
                    sInstance = new Auth();
                }
            }
        }
        return sInstance;
    }

    /**
     * Created when the singleton is constructed, so SaasGwClient must already be able to supply
     * its instance and auth environment by then.
     */
    AuthApiService mAuthApiService = SaasGwClient.getInstance().create(AuthApiService.class, SaasGwClient.getInstance().getAuthApiEnv());

    /**
     * This is the same lock HeaderInterceptor hands out, so while auth holds its write side, any
     * thread taking the read side waits until the refresh finishes.
     */
    private ReentrantReadWriteLock lock = HeaderInterceptor.getRefreshLock();

    /**
     * Throws an unchecked exception outside the callback if init was never called. The wrapper
     * always reports success with a null token, so callers of auth never receive the token value.
     */
    protected void auth(AuthCallback authCallback) {
        if (!mInited) {
            throw new RuntimeException(new IllegalStateException("Please call auth init first."));
        }

        try {
            lock.writeLock().lock();
            LogUtil.i(TAG, "start auth");
            refreshToken(new AuthCallback() {
                @Override
                public void onAuthSuccess(String token) {
                    LogUtil.i(TAG, "auth success");
                    if (null != authCallback) {
                        authCallback.onAuthSuccess(null);
                    }
                }

                @Override
                public void onAuthFail(Throwable e) {
                    LogUtil.i(TAG, "auth fail " + e.getMessage());
                    if (null != authCallback) {
                        authCallback.onAuthFail(e);
                    }
                }
            });
        } catch (Throwable e) {
            // Catches what escapes refreshToken, for example an exception thrown by the caller's
            // onAuthSuccess in the already-refreshed path, and reports it as a failure.
            if (null != authCallback) {
                authCallback.onAuthFail(e);
            }
        } finally {
            // Callbacks run while the write lock is still held, and it is released here whatever
            // the outcome.
            lock.writeLock().unlock();
        }
    }

    /**
     * Each id is checked before anything is stored. Calling init again overwrites both the stored
     * device data and mAppId.
     */
    public void init(String deviceId, String shopId, String appId) {
        CheckEmptyUtil.checkNotNull(deviceId, "deviceId cant be null");
        CheckEmptyUtil.checkNotNull(shopId, "shopId cant be null");
        CheckEmptyUtil.checkNotNull(appId, "appId cant be null");
        mAppId = appId;
        DeviceData.write(new DeviceData(deviceId, shopId));
        mInited = true;
    }

    /**
     * Takes no lock and does not check mInited itself, so direct callers rely on init having set
     * mAppId and DeviceData.
     */
    protected void refreshToken(final AuthCallback callback) {
        if (HeaderInterceptor.isTokenRefreshed()) {
            LogUtil.d(TAG, "already refreshed, no need");
            if (null != callback) {
                callback.onAuthSuccess(null);
            }
            return;
        }

        // All three stores are cleared before the network calls, so if either step fails no token,
        // sign key or certificate from an earlier round is left behind.
        SaasTokenData.clearToken();
        SaasSignData.clear();
        SaasCertificateData.clear();

        try {
            String deviceId = null;
            String shopId = null;
            // Device and shop are read back from the store rather than taken from the init
            // arguments, so whatever was last written to DeviceData is what gets sent.
            DeviceData data = DeviceData.read();
            if (data != null) {
                deviceId = data.deviceId;
                shopId = data.shopId;
            }

            CheckEmptyUtil.checkNotNull(deviceId, "deviceId cant be null");
            CheckEmptyUtil.checkNotNull(shopId, "shopId cant be null");
            CheckEmptyUtil.checkNotNull(mAppId, "appId cant be null");

            //执行第一步
            getInitAuth(deviceId, shopId, mAppId);
            //获取Token 和 salt
            String token = null;
            String salt = null;
            // The token and salt come from the stores that getInitAuth just wrote, and reading
            // them back is the hand-off between the two steps.
            if (SaasTokenData.read() != null) {
                token = SaasTokenData.read().token;
            }
            if (SaasSignData.read() != null) {
                salt = SaasSignData.read().signKey;
            }

            //执行第二步
            CheckEmptyUtil.checkNotNull(token, "token cant be null");
            CheckEmptyUtil.checkNotNull(salt, "salt cant be null");
            getSaasCertificate(token, salt);

            // Marked only after both steps succeed, so the next call returns at the top of this
            // method without touching the network.
            HeaderInterceptor.markTokenRefreshed();
            if (null != callback) {
                callback.onAuthSuccess(token);
            }
        } catch (Throwable e) {
            if (null != callback) {
                callback.onAuthFail(e);
            }
        }


    }

    /**
     * Signs the request with the MD5 of the JSON of its fields, reusing outDeviceId as the salt.
     * On success it overwrites DeviceData with the device and shop returned by the server; any
     * other response becomes an ApiException.
     */
    private void getActiveStatus(String productModel, String deviceType, String outDeviceId) throws Exception {
        // LinkedHashMap keeps insertion order, so Gson emits productModel, deviceType, outDeviceId
        // and salt in exactly that order. Reordering the puts changes the signature.
        Map<String, String> data = new LinkedHashMap<String, String>();
        data.put("productModel", productModel);
        data.put("deviceType", deviceType);
        data.put("outDeviceId", outDeviceId);
        data.put("salt", outDeviceId);
        String sign = MD5Util.md5(gson.toJson(data));

        QueryActiveStatusReq req = QueryActiveStatusReq.builder()
                .productModel(productModel)
                .deviceType(deviceType)
                .outDeviceId(outDeviceId)
                .sign(sign)
                .build();
        try {
            ApiResponse<QueryActiveStatusResp> response = mAuthApiService.queryActiveStatusCall(req);
            if (response != null && response.isSuccess() && response.getData() != null) {
                QueryActiveStatusResp quest = response.getData();
                DeviceData.write(new DeviceData(quest.deviceId, quest.shopId));
            } else {
                if (response == null) {
                    // A missing response is reported with code -1, and otherwise the server's own
                    // code and message are used.
                    throw new ApiException("-1", "Error response.");
                } else {
                    throw new ApiException(response.getCode(), response.getMessage());
                }
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private void getInitAuth(String deviceId, String shopId, String appId) throws Exception {
        Map<String, String> data = new LinkedHashMap<String, String>();
        data.put("deviceId", deviceId);
        data.put("shopId", shopId);
        data.put("appId", appId);
        data.put("salt", deviceId);
        String sign = MD5Util.md5(gson.toJson(data));
        IotDeviceAuthRequest request = IotDeviceAuthRequest.builder()
                .deviceId(deviceId)
                .shopId(shopId)
                .appId(mAppId)
                .sign(sign)
                .build();
        try {
            ApiResponse response = mAuthApiService.initAuth(request);
            if (response != null && response.isSuccess() && response.getData() != null) {
                IotInitAuthResponse data2 = (IotInitAuthResponse) response.getData();
                SaasTokenData.write(new SaasTokenData(data2.token.token));
                SaasSignData.write(new SaasSignData(data2.salt));
                hasReoprted = false;
            } else {
                if (response == null) {
                    // Failures are raised as auth exceptions: -1 when there is no response,
                    // otherwise the server's code and message after at most one monitor report.
                    throw ApiException.authException("-1", "Error response.");
                } else {
                    if (!hasReoprted) {
                        SaasGwMonitorEnum.SAASGW_AUTH_ERROR.log(" :" + response.getMessage(), null);
                        hasReoprted = true;
                    }
                    throw ApiException.authException(response.getCode(), response.getMessage());
                }
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private void getSaasCertificate(String token, String salt) throws Exception {
        Map<String, String> data = new LinkedHashMap<String, String>();
        data.put("token", token);
        data.put("salt", salt);
        String sign = MD5Util.md5(gson.toJson(data));
        DeviceCertificate request = DeviceCertificate.builder()
                .token(token)
                .sign(sign)
                .build();
        try {
            AuthResp<SaasCertificate> resp = mAuthApiService.authorize(request);
            if (resp != null && resp.isSuccess() && resp.getData() != null) {
                SaasCertificate data2 = resp.getData();
                SaasCertificateData.write(new SaasCertificateData(data2.getToken(), data2.getSalt()));
                SaasGwClient.getInstance().notifyCertificateChanged(data2.getToken(), data2.getSalt());
            } else {
                if (resp == null) {
                    throw ApiException.authException("-1", "Error response.");
                } else {
                    throw ApiException.authException("-2", resp.getMsg());
                }
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isInited() {
        return mInited;
    }
}
