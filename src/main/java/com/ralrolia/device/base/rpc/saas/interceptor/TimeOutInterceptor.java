/*
 * Applies connect, read and write timeouts in milliseconds before passing the request on
 * unchanged. Global values from SaasGwClient's config are applied first. Then any SaasApiEnv found
 * as the last argument of the request's Invocation tag is applied, so per-call values override
 * global ones field by field.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import saasgw.Invocation;

public class TimeOutInterceptor implements Interceptor {
    private static final String TAG = TimeOutInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        SaasGwClient.SaasConfig saasConfig = SaasGwClient.getInstance().getSaasConfig();
        // A null field keeps whatever timeout the chain already has. Each with...Timeout call
        // returns a new chain, so the result must be reassigned.
        if (saasConfig != null && saasConfig.getGlobalApiEnv() != null) {//全局参数配置了connect/read/write Timeout
            Chain tempNewCLain = chain;
            SaasApiEnv globalApiEnv = saasConfig.getGlobalApiEnv();
            if (globalApiEnv.getConnectTimeout() != null) {
                tempNewCLain = tempNewCLain.withConnectTimeout(globalApiEnv.getConnectTimeout(), TimeUnit.MILLISECONDS);
            }
            if (globalApiEnv.getReadTimeout() != null) {
                tempNewCLain = tempNewCLain.withReadTimeout(globalApiEnv.getReadTimeout(), TimeUnit.MILLISECONDS);
            }
            if (globalApiEnv.getWriteTimeout() != null) {
                tempNewCLain = tempNewCLain.withWriteTimeout(globalApiEnv.getWriteTimeout(), TimeUnit.MILLISECONDS);
            }
            chain = tempNewCLain;
        }

        Invocation invocation = originalRequest.tag(Invocation.class);
        List<?> arguments = null;
        if (invocation != null) {
            arguments = invocation.arguments();
        }
        // Only the last argument is checked; a SaasApiEnv in any other position is ignored.
        // Example: a global read timeout of 5000 with a per-call read timeout of 20000 gives
        // 20000, while a per-call env that sets only connectTimeout keeps the global 5000 read
        // timeout.
        if (arguments != null && !arguments.isEmpty()) {
            Object object = arguments.get(arguments.size() - 1);
            if (object instanceof SaasApiEnv) {
                Chain tempNewCLain = chain;
                SaasApiEnv saasApiEnv = (SaasApiEnv) object;
                if(saasApiEnv.getConnectTimeout() != null) {
                    tempNewCLain = tempNewCLain.withConnectTimeout(saasApiEnv.getConnectTimeout(), TimeUnit.MILLISECONDS);
                }
                if(saasApiEnv.getReadTimeout() != null) {
                    tempNewCLain = tempNewCLain.withReadTimeout(saasApiEnv.getReadTimeout(), TimeUnit.MILLISECONDS);
                }
                if(saasApiEnv.getWriteTimeout() != null) {
                    tempNewCLain = tempNewCLain.withWriteTimeout(saasApiEnv.getWriteTimeout(), TimeUnit.MILLISECONDS);
                }
                chain = tempNewCLain;
            }//end-if
        }//end-if
        return chain.proceed(originalRequest);
    }

}
