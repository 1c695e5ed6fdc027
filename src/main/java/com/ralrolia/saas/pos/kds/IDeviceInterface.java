/*
 * Carries the device-service calls between processes. A caller wraps the service's IBinder with
 * Stub.asInterface, and the resulting Proxy writes each call into a Parcel: first the interface
 * token, then the arguments. It sends the Parcel with a fixed transaction code. On the service
 * side a subclass of Stub receives it in onTransact, which checks the token, reads the arguments
 * in the same order and calls its own implementation. Every call blocks until the service returns
 * and gives back only a possible exception. If the service does not know a code, a process-wide
 * default implementation, when one is set, handles the call.
 */
package com.ralrolia.saas.pos.kds;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device service (DeviceManagerService) for the KDS processes: register a
 * module's callback, unregister it, subscribe the local server to a topic, switch the main device.
 * Descriptor, transaction codes and argument order must match in both processes.
 */
public interface IDeviceInterface extends IInterface {

    /**
     * 注册模块回调
     */
    void register(String module, IDeviceCallBack callBack) throws RemoteException;

    /**
     * 注销模块回调
     */
    void unregister(String module) throws RemoteException;

    /**
     * LS 注册消息 topic
     */
    void lsRegisterTopic(String topic, String type) throws RemoteException;

    /**
     * 主从设备切换
     */
    void switchMainDevice(String newDeviceId, String oldDeviceId) throws RemoteException;

    /**
     * Default implementation for IDeviceInterface.
     */
    public class Default implements IDeviceInterface {
        /**
         * No-op implementation: every method returns at once. It is suitable as the fallback
         * passed to Stub.setDefaultImpl.
         */
        @Override
        public void register(String module, IDeviceCallBack callBack) throws RemoteException {
        }

        @Override
        public void unregister(String module) throws RemoteException {
        }

        @Override
        public void lsRegisterTopic(String topic, String type) throws RemoteException {
        }

        @Override
        public void switchMainDevice(String newDeviceId, String oldDeviceId) throws RemoteException {
        }

        /**
         * Null because no Binder backs this object, so it cannot be sent to another process.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract class Stub extends Binder implements IDeviceInterface {
        /**
         * Token written at the start of every request and checked with enforceInterface. Both
         * processes must use the identical string, or each call fails with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.ralrolia.saas.pos.kds.IDeviceInterface";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so register is 1 and
         * switchMainDevice is 4. If one process changes these values and the other does not, calls
         * reach the wrong method.
         */
        static final int TRANSACTION_register = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregister = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_lsRegisterTopic = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_switchMainDevice = (IBinder.FIRST_CALL_TRANSACTION + 3);

        /**
         * Registers this object under DESCRIPTOR, so that queryLocalInterface in the same process
         * returns it directly.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * In the same process this returns the Stub itself; otherwise the binder is wrapped in a
         * Proxy.
         */
        public static IDeviceInterface asInterface(IBinder obj) {
            // A null binder, for example when the service is not connected, yields null instead of
            // a Proxy.
            if (obj == null) {
                return null;
            }
            // Returns the Stub only when obj belongs to this process; for a binder from another
            // process it returns null, and the code below builds a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDeviceInterface) {
                return (IDeviceInterface) iin;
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
                // A peer can ask for the descriptor with this code; no token is checked for it.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Reads the arguments in the order the Proxy wrote them: the module string, then
                // the callback binder, which IDeviceCallBack.Stub.asInterface wraps.
                case TRANSACTION_register: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    IDeviceCallBack _arg1 = IDeviceCallBack.Stub.asInterface(data.readStrongBinder());
                    this.register(_arg0, _arg1);
                    // Writes the success header that the caller's readException consumes.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    this.unregister(data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Reads topic then type, matching the write order in Proxy.lsRegisterTopic.
                case TRANSACTION_lsRegisterTopic: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.lsRegisterTopic(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Reads the new device id first and the old one second, as Proxy.switchMainDevice
                // writes them.
                case TRANSACTION_switchMainDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.switchMainDevice(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Binder.onTransact returns false for codes it does not know. On the caller's side
                // transact then returns false, and the default implementation can take over.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side for a binder in another process; it turns each interface call into one
         * transaction on mRemote.
         */
        private static class Proxy implements IDeviceInterface {
            private IBinder mRemote;

            /**
             * Fallback shared by every Proxy in the process; setDefaultImpl fills it only while it
             * is still null.
             */
            public static IDeviceInterface defaultImpl;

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

            @Override
            public void register(String module, IDeviceCallBack callBack) throws RemoteException {
                // Both parcels come from the system pool and are recycled in finally on every
                // path: success, fallback and exception. They must not be used afterwards.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(module);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    // Flag 0 makes this a two-way call: the thread waits until the service's
                    // onTransact finishes.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_register, _data, _reply, 0);
                    // A false status means the service did not handle this code. The call is then
                    // handed to the default implementation if one is set; otherwise control falls
                    // through to readException.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().register(module, callBack);
                        return;
                    }
                    // Rethrows here any exception the service wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregister(String module) throws RemoteException {
                // Same pattern as register, with the module name as the only argument.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(module);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unregister, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unregister(module);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void lsRegisterTopic(String topic, String type) throws RemoteException {
                // Writes topic before type; onTransact reads them back in that order.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(topic);
                    _data.writeString(type);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_lsRegisterTopic, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().lsRegisterTopic(topic, type);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void switchMainDevice(String newDeviceId, String oldDeviceId) throws RemoteException {
                // Writes newDeviceId before oldDeviceId; if only one side swapped the order, the
                // old and new devices would be exchanged.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(newDeviceId);
                    _data.writeString(oldDeviceId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_switchMainDevice, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().switchMainDevice(newDeviceId, oldDeviceId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is stored; later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(IDeviceInterface impl) {
            if (Stub.Proxy.defaultImpl == null && impl != null) {
                Stub.Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Null until setDefaultImpl succeeds; in that case Proxy calls with an unhandled code
         * return without a fallback.
         */
        public static IDeviceInterface getDefaultImpl() {
            return Stub.Proxy.defaultImpl;
        }
    }
}
