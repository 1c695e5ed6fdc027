/*
 * Stand-in for the object storage SDK (com.alibaba.sdk.android.oss, outside code, not used from a
 * registry here): only the members the device SDK calls. OSSClient uploads by a plain HTTP PUT of
 * the file to <endpoint>/<bucket>/<objectKey>.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Uploads a file with one HTTP PUT on a new thread for each call, signing with the STS key through
 * OSSUtils.sign or with the custom signer; other providers send no Authorization header. cancel()
 * on the returned task is only checked between 8 KB writes, and each failure reaches onFailure.
 */
public class OSSClient implements OSS {

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint.startsWith("http") ? endpoint : "http://" + endpoint;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        final OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<>();
        Thread worker = new Thread(() -> {
            try {
                PutObjectResult result = put(request, task);
                completedCallback.onSuccess(request, result);
            } catch (ServiceException e) {
                completedCallback.onFailure(request, null, e);
            } catch (Exception e) {
                completedCallback.onFailure(request, new ClientException(e.getMessage(), e), null);
            }
        }, "oss-put");
        worker.start();
        return task;
    }

    private PutObjectResult put(PutObjectRequest request, OSSAsyncTask<PutObjectResult> task) throws Exception {
        File file = new File(request.getUploadFilePath());
        long total = file.length();
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        String date = httpDate();
        HttpURLConnection conn = (HttpURLConnection) new URL(endpoint + resource).openConnection();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        conn.setFixedLengthStreamingMode(total);
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        conn.setRequestProperty("Date", date);
        String stringToSign = "PUT\n\napplication/octet-stream\n" + date + "\n";
        if (credentialProvider instanceof OSSStsTokenCredentialProvider) {
            OSSStsTokenCredentialProvider sts = (OSSStsTokenCredentialProvider) credentialProvider;
            conn.setRequestProperty("x-oss-security-token", sts.getSecurityToken());
            stringToSign += "x-oss-security-token:" + sts.getSecurityToken() + "\n" + resource;
            conn.setRequestProperty("Authorization", OSSUtils.sign(sts.getAccessKeyId(), sts.getAccessKeySecret(), stringToSign));
        } else if (credentialProvider instanceof OSSCustomSignerCredentialProvider) {
            conn.setRequestProperty("Authorization", ((OSSCustomSignerCredentialProvider) credentialProvider).signContent(stringToSign + resource));
        }
        long sent = 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                if (task.isCanceled()) {
                    throw new java.io.IOException("canceled");
                }
                out.write(buf, 0, n);
                sent += n;
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, sent, total);
                }
            }
        }
        int code = conn.getResponseCode();
        if (code / 100 != 2) {
            throw new ServiceException(code, "PUT " + resource + " answered " + code);
        }
        // Returned empty, unlike the public SDK, whose result carries the ETag and request id from
        // the response headers.
        PutObjectResult result = new PutObjectResult();
        return result;
    }

    private static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }
}
