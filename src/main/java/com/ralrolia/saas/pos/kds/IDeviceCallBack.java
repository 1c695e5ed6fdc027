/*
 * Defines a one-method Binder interface for sending messages between processes, with a Stub that
 * receives them and a Proxy that sends them. A caller turns an IBinder into an IDeviceCallBack
 * with Stub.asInterface. The Proxy writes msgType, msgKey and msgBody into a Parcel after the
 * interface descriptor, and the receiving Stub reads them back in the same order and calls
 * onMessage. Default does nothing, and a single fallback implementation can be registered for
 * transactions the remote does not handle.
 */
package com.ralrolia.saas.pos.kds;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceCallBack extends IInterface {
    /**
     * KDS子进程调用主进程的方法实现
     * msgType 消息类型
     * msgKey kds进程提供，唯一标识
     * msgBody 消息内容
     */
    void onMessage(String msgType, String msgKey, String msgBody) throws RemoteException;

    /**
     * Default implementation for IDeviceCallBack.
     */
    public class Default implements IDeviceCallBack {
        @Override
        public void onMessage(String msgType, String msgKey, String msgBody) throws RemoteException {
        }

        /**
         * Returns null because Default is not backed by any Binder object.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract class Stub extends Binder implements IDeviceCallBack {
        private static final String DESCRIPTOR = "com.ralrolia.saas.pos.kds.IDeviceCallBack";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it and asInterface can skip the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ralrolia.saas.pos.kds.IDeviceCallBack
         * interface, generating a proxy if needed.
         */
        public static IDeviceCallBack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local interface means the binder lives in this process, so the object is used
            // directly with no marshalling. Otherwise a Proxy forwards calls over IPC.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDeviceCallBack))) {
                return ((IDeviceCallBack) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION asks for the descriptor, which is written to the reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onMessage: {
                    // enforceInterface checks that the caller wrote the same descriptor first. The
                    // three reads must stay in the order in which the Proxy writes them.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    _arg2 = data.readString();
                    this.onMessage(_arg0, _arg1, _arg2);
                    // Marks the reply as free of exceptions, so the Proxy's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Stub and Proxy both use this code to identify onMessage, so they must agree on it.
         */
        static final int TRANSACTION_onMessage = (IBinder.FIRST_CALL_TRANSACTION + 0);

        private static class Proxy implements IDeviceCallBack {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * KDS子进程调用主进程的方法实现
             * msgType 消息类型
             * msgKey kds进程提供，唯一标识
             * msgBody 消息内容
             */
            @Override
            public void onMessage(String msgType, String msgKey, String msgBody) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msgType);
                    _data.writeString(msgKey);
                    _data.writeString(msgBody);
                    // Flags 0 makes the call synchronous, so it waits for the reply. A false
                    // status means the remote did not handle the code, and the registered default
                    // implementation, if there is one, is used instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onMessage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onMessage(msgType, msgKey, msgBody);
                        return;
                    }
                    // Rethrows an exception reported by the remote side.
                    _reply.readException();
                } finally {
                    // Both parcels are returned to the pool in finally, even when the transaction
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static IDeviceCallBack defaultImpl;
        }

        /**
         * Accepts only the first non-null implementation. Later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(IDeviceCallBack impl) {
            if (Stub.Proxy.defaultImpl == null && impl != null) {
                Stub.Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDeviceCallBack getDefaultImpl() {
            return Stub.Proxy.defaultImpl;
        }
    }
}
