/*
 * Typed RPC and topic client over one TCP connection that every subclass shares through static
 * fields. A subclass fixes R, and the constructor reads that type argument so reply data can be
 * deserialized into it. init must be called first to build the client, and the connection is
 * opened lazily by tryConnect on the first sendRequest, subscribe or unSubscribe, blocking until
 * the connect callback fires. sendRequest wraps the payload as JSON inside a BaseReq, parses the
 * reply as a BaseResp, and maps failures to Result codes -1 (empty reply), -2 (connect or send
 * failure) and -3 (any other exception).
 */
package com.ralrolia.device.devicemng.tcp.client;

import androidx.annotation.NonNull;

import com.ralrolia.device.devicemng.tcp.common.BaseReq;
import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.strategy.NeverRetryStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 远程服务通信类，基于TCP协议
 */
@SuppressWarnings("unchecked")
public abstract class Messenger<R> {

    private static String TAG = "TcpClientMessenger";

    /**
     * Lenient Gson shared by requests, replies and topic messages, and exposed to other code
     * through getGson.
     */
    private static Gson sGson  = new GsonBuilder().setLenient().create();

    /**
     * Only the write lock is ever taken; it serializes connect attempts among threads.
     */
    private static ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    /**
     * Resolved once per instance in the constructor and used to parse the data field of successful
     * replies.
     */
    private Type respParamType;

    private static TCPClient sTCPClient = null ;

    /**
     * Set true only by a successful connect and cleared by init, a failed connect and
     * onConnectionLost; tryConnect's first check reads it without the lock.
     */
    private static boolean isConnected = false ;

    public Type getRespParamType() {
        return respParamType;
    }

    /**
     * getClass() is the runtime subclass, so new Messenger<Foo>() {} resolves R to Foo, while a
     * subclass with no type argument throws "Missing type parameter.".
     */
    public Messenger() {
        respParamType = getSuperclassTypeParameter(getClass(), 0 );
    }

    /**
     * Replaces any existing client without connecting the new one. The old client's disconnect is
     * asynchronous and only logged. The config sets 5000 ms timeouts and a 20000 ms heartbeat, and
     * NeverRetryStrategy means the client does not reconnect itself after a loss.
     */
    public static void init(TCPAddress tcpAddress, String clientName) {
        //关闭连接
        if (sTCPClient != null) {
            sTCPClient.disConnect(new ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.i(TAG, "DeviceMng Client disConnect success: "
                            + sTCPClient.getTcpAddress().getAddressStr());
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtil.i(TAG, "DeviceMng Client disConnect failure: "
                            + sTCPClient.getTcpAddress().getAddressStr()
                            + " : " + e.getMessage());
                }
            });
        }

        // Cleared so the next tryConnect connects the newly built client rather than trusting the
        // old state.
        isConnected = false;

        long startTime = System.currentTimeMillis();
        SimpleDateFormat mFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

        sTCPClient = new TCPClient(new ClientCallback() {
            @Override
            public void onReceivedMsg(final String msg) {
                // Incoming messages are only logged, each on a new thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(TAG, "DeviceMng Client onReceivedMsg: " + msg);
                    }
                }).start();
            }

            @Override
            public void onConnected() {
                // Elapsed millis are formatted as minutes and seconds, for example 65000 ms prints
                // 01:05; an hour or more wraps around because hours are not in the pattern.
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                Date resultDate = new Date(costTime);
                String timeStr = mFormat.format(resultDate);
                System.out.println("tcpClient connect cost time=" + timeStr);
                LogUtil.i(TAG, "DeviceMng Client onConnected");
            }

            @Override
            public void onConnectionLost(Exception e) {
                LogUtil.i(TAG, "DeviceMng Client onConnectionLost");
                // Clearing the flag is the only recovery path: with no retry strategy, the next
                // tryConnect reconnects.
                isConnected = false;
            }
        }, new ConnectConfig.ConnectConfigBuilder()
                .withAddress(tcpAddress)
                .withName(clientName)
                //read和connect的超时时间
                .withTimeoutMillis(5000)
                .withHeartbeatInterval(20000)
                .withType(0)
                .withReconnectStrategy(new NeverRetryStrategy())
                .build());
    }

    /**
     * Throws IllegalArgumentException when init has not run; otherwise blocks the calling thread
     * until either connect callback fires.
     */
    private static void connect() {

        if (sTCPClient == null) {
            throw new IllegalArgumentException("sTCPClient isNull, need init first");
        }

        // A count of one, so a single countDown from whichever callback fires releases the waiting
        // thread.
        final CountDownLatch countDownLatch = new CountDownLatch(0x0001);

        sTCPClient.connect(new ActionListener() {
            @Override
            public void onSuccess() {
                //countDownLatch的作用是同步这个异步操作
                isConnected = true ;
                LogUtil.i(TAG, "DeviceMng Client connect success");
                countDownLatch.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                isConnected = false ;
                LogUtil.i(TAG, "DeviceMng Client connect failure " + e.getMessage());
                countDownLatch.countDown();
            }
        });

        try {
            //调用await的线程会被挂起，它会等待直到count值为0(即countDown的次数和countDownLatch初始化定下的次数一样)才会继续执行
            countDownLatch.await();
        }catch (Exception ignore) {}
    }

    @NonNull
    private BaseReq createRequest(String requestType, Object req) {
        return new BaseReq(requestType, sGson.toJson(req));
    }


    /**
     * Double-checked connect: the unlocked check skips locking once connected, and the locked
     * check stops threads that were waiting for the lock from connecting again. A failed connect
     * does not throw; it leaves isConnected false so the next call retries. Exceptions such as a
     * missing init are logged and rethrown.
     */
    private static void tryConnect() {
        if (!isConnected){
            try{
                readWriteLock.writeLock().lock();
                if (!isConnected){
                    LogUtil.i(TAG, "DeviceMng Client Messenger tryConnect ...");
                    connect();
                }
            }catch(Exception e){
                LogUtil.i(TAG, "DeviceMng Client Messenger tryConnect 失败"+e.getMessage());
                throw e ;
            }finally {
                readWriteLock.writeLock().unlock();
            }
        }
    }


    /**
     * RPC调用
     */
    public Result<R> sendRequest(String method, Object req) {

        // Start time for the duration logs on each exit path.
        long startInvokeTime = System.currentTimeMillis() ;

        Result<R> result = null ;

        try {
            BaseReq baseReq = createRequest(method, req);
            String reqMsg = sGson.toJson(baseReq) ;
            Message message = null ;
            try {
                // Any exception from connecting or from the call itself ends the request at once
                // with code -2 and its own timing log.
                tryConnect();
                LogUtil.d(TAG, "DeviceMng Client Messenger 发送call msg : " + reqMsg);
                message = sTCPClient.call(reqMsg);
                LogUtil.d(TAG, "call result:" + message);

            }catch (Exception e){
                LogUtil.i(TAG, "DeviceMng Client Messenger call 失败: " + e.getMessage()+"耗时"+(System.currentTimeMillis()-startInvokeTime)+"ms");
                return Result.error(-2 , e.getMessage());
            }

            // A null message or an empty body becomes code -1.
            if (message == null || StringUtils.isEmpty(message.getMessageBody())) {
                LogUtil.i(TAG, "DeviceMng Client Messenger call接收数据为空");
                result = Result.error(-1, "数据为空");
            }else {

                String resMsg = message.getMessageBody();

                /**
                 * 按BaseResp解析服务端返回
                 */
                BaseResp baseResp = sGson.fromJson(resMsg, BaseResp.class);
                LogUtil.d(TAG, "DeviceMng Client Messenger call 接收数据" + resMsg);
                // errorCode 0 means success: the data string is parsed a second time into R using
                // the type resolved in the constructor. Any other code and its message are passed
                // through unchanged.
                if (baseResp.getErrorCode() == 0){
                    result = Result.success(sGson.fromJson(baseResp.getData(), getRespParamType()));
                }else {
                    result = Result.error(baseResp.getErrorCode() , baseResp.getErrorMsg());
                }

            }
        }
        catch(Exception e){
            // Any other failure, such as reply JSON that does not parse, becomes code -3.
            LogUtil.i(TAG, "DeviceMng Client Messenger sendRequest 失败: " + e.getMessage());
            result = Result.error(-3, e.getMessage());
        }
        LogUtil.i(TAG, "DeviceMng Client Messenger sendRequest耗时"+(System.currentTimeMillis()-startInvokeTime)+"ms");
        return result ;
    }


    /**
     * 获取父类范型类型
     */
    Type getSuperclassTypeParameter(Class<?> subclass , int index ) {
        // Reads only the direct superclass: for class Foo extends Messenger<List<Bar>>, index 0
        // gives List<Bar>, canonicalized into a form Gson accepts. A raw superclass is a plain
        // Class rather than a ParameterizedType, so the method throws.
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[index]);
    }

    /**
     * 订阅事件
     */
    public static void subscribe(final SubscribeListener listener, final String... topics) {
        // topics[0] is read for logging inside the try, so an empty topics array throws
        // ArrayIndexOutOfBoundsException, which the catch reports through listener.onFailure.
        long startInvokeTime = System.currentTimeMillis() ;
        try {
            tryConnect();
            LogUtil.d(TAG, "DeviceMng Client Messenger订阅 ... "+topics[0]);
            // The subscribe outcome is forwarded to the listener, and a null listener is allowed.
            sTCPClient.subscribe(new ActionListener() {
                @Override
                public void onSuccess() {
                    LogUtil.d(TAG, "DeviceMng Client Messenger订阅成功，topics："+topics[0]);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtil.i(TAG, "DeviceMng Client Messenger订阅失败，topics："+topics[0]);
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            }, new com.ralrolia.saas.pos.lan.listener.SubscribeListener() {
                @Override
                public void onReceiveTopicMsg(String topic, String msg) {
                    if (listener != null) {
                        // Each topic message is parsed into the listener's resolved type T; the
                        // topic name is not passed on.
                        listener.onSubscribe(sGson.fromJson(msg, listener.getResponseType()));
                    }
                }
            } , topics);
        }catch (Exception e) {
            // Failures before the subscribe is sent, such as a missing init, reach onFailure
            // synchronously on the calling thread.
            if (listener != null) {
                listener.onFailure(e);
            }
            LogUtil.i(TAG, "DeviceMng Client Messenger subscribe Exception:"+e.getMessage());
        }
        LogUtil.i(TAG, "DeviceMng Client Messenger subscribe耗时"+(System.currentTimeMillis()-startInvokeTime)+"ms");
    }


    /**
     * Follows subscribe but takes the library's ActionListener, and it never reads topics[0], so
     * an empty topics array is passed straight to the client.
     */
    public static void unSubscribe(final ActionListener listener , final String... topics) {
        long startInvokeTime = System.currentTimeMillis() ;
        try {
            tryConnect();
            sTCPClient.unsubscribe(new ActionListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            } , topics);
        }catch (Exception e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            LogUtil.i(TAG, "DeviceMng Client Messenger subscribe Exception:"+e.getMessage());
        }
        LogUtil.i(TAG, "DeviceMng Client Messenger unSubscribe耗时"+(System.currentTimeMillis()-startInvokeTime)+"ms");
    }


    /**
     * Returns the same instance that parses replies and topic messages, so callers get matching
     * lenient parsing.
     */
    public static Gson getGson(){
        return sGson ;
    }

    /**
     * Null until init has run.
     */
    public static TCPClient getTcpClient(){
        return sTCPClient ;
    }
}
