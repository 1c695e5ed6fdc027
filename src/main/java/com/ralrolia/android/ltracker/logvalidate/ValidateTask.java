/*
 * Forwards every dispatched tracking event to a remote validation endpoint. onEventDispatch builds
 * a Log on the dispatching thread and posts its content to a SubHandler named after listenerName.
 * TaskCallback then runs commitLog on that handler's thread, which form-encodes validateId, the
 * content and a fixed logType of "UT" and POSTs them. destroy clears pending messages and quits
 * the handler, so the task must stop receiving events before destroy is called, as ValidateManager
 * does.
 */
package com.ralrolia.android.ltracker.logvalidate;

import android.os.Handler;
import android.os.Message;

import com.ralrolia.android.ltracker.listener.LTrackerListener;
import com.ralrolia.android.ltracker.logbuilder.Log;
import com.ralrolia.android.ltracker.thread.SubHandler;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ValidateTask extends LTrackerListener {
    /**
     * 日志校验任务身份ID
     */
    private String validateId;
    /**
     * This value is placed directly after "https:" in UPLOADURL_FORMAT, so it must bring its own
     * leading slashes and host.
     */
    private String uploadUrl;
    /**
     * 日志上传的子线程
     */
    private SubHandler subHandler;

    /**
     * UT日志上传地址格式
     */
    private final String UPLOADURL_FORMAT = "https:%s/bdi.omni/api/v1/check/insertRtLog";

    public ValidateTask(String validateId,String uploadUrl) {
        this.validateId = validateId;
        this.uploadUrl = uploadUrl;
        // The handler thread is keyed by listenerName, and its callback is what runs commitLog.
        this.subHandler = SubHandler.get(this.listenerName(), new TaskCallback());
    }

    @Override
    public void onEventDispatch(String pageName, String pageSpmCnt, String controlName, String arg1, String arg2, Map<String,String> args){
        // 解析log，生成 json
        Log log = new Log(pageName,pageSpmCnt,controlName,arg1,arg2,args);
        // 使用子线程上传log
        String content = log.getContent();
        // Only a message post happens here. The network call runs on the sub thread and never
        // blocks the dispatcher.
        sendLogMessage(content);
    }

    public void destroy() {
        if(this.subHandler != null){
            this.subHandler.clear();
            this.subHandler.quit();
            this.subHandler = null;
        }
    }

    private void commitLog(String content) {
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        try {
            StringBuilder logTextNeedParams = new StringBuilder();
            // Each name and value is URL-encoded and joined as validateId=…&logText=…&logType=UT,
            // matching the form Content-Type set below.
            logTextNeedParams.append(URLEncoder.encode("validateId", "UTF-8")).append("=").append(URLEncoder.encode(this.validateId, "UTF-8"));
            logTextNeedParams.append("&").append(URLEncoder.encode("logText", "UTF-8")).append("=").append(URLEncoder.encode(content, "UTF-8"));
            logTextNeedParams.append("&").append(URLEncoder.encode("logType", "UTF-8")).append("=").append(URLEncoder.encode("UT", "UTF-8"));

            URL url = new URL(String.format(this.UPLOADURL_FORMAT, this.uploadUrl));
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            // Connecting and reading are each limited to 5000 ms, so a stalled server holds the
            // sub thread for about ten seconds at most per log.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.addRequestProperty("Charset", "UTF-8");
            conn.addRequestProperty("Connection", "Keep-Alive");
            conn.addRequestProperty("scm-project", "baseproject");
            conn.addRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            dos = new DataOutputStream(conn.getOutputStream());
            // 上传
            dos.write(logTextNeedParams.toString().getBytes(StandardCharsets.UTF_8));

            // A 200 response body is opened and closed unread. Any other code is ignored.
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                inputStream.close();
            }
        } catch (Throwable e) {
            // Every failure is only printed. The log is dropped and never retried.
            e.printStackTrace();
        } finally {
            if (dos != null) {
                try {
                    dos.flush();
                    dos.close();
                } catch (Throwable e) {
                }
            }
            if (conn != null){
                conn.disconnect();
            }

        }

    }

    private void sendLogMessage(String logContent) {
        Handler handler = this.subHandler.getHandler();
        // The content travels in obj with what set to 0. TaskCallback accepts the message only if
        // obj is a String.
        Message message = handler.obtainMessage(0, logContent);
        message.sendToTarget();
    }

    @Override
    public String listenerName() {
        return "ltracker_validate";
    }


    private class TaskCallback implements Handler.Callback {
        private TaskCallback() {
        }

        public boolean handleMessage(Message msg) {
            if(msg != null && msg.obj instanceof String){
                commitLog((String) msg.obj);
            }
            // Returning false leaves the message unhandled, so the Handler's own handleMessage is
            // also invoked.
            return false;
        }
    }
}
