/*
 * Wraps an IBinder and its interface descriptor to make synchronous binder calls. A caller gets a
 * parcel that already holds the descriptor token from newRequestParcel, writes its arguments, then
 * passes it to transact with a code. transact always recycles the request parcel. It returns the
 * reply only on success, and the caller must then recycle that reply.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final String descriptor;

    public final IBinder binder;


    public RemoteProxy(IBinder iBinder, String str) {
        binder = iBinder;
        descriptor = str;
    }


    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token lets the receiving side check that the call targets the expected interface.
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    public final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes this a two-way call that blocks until the reply arrives.
            binder.transact(i, parcel, obtain, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException | RemoteException e) {
            // The reply is recycled here on a failure, because no caller will ever see it.
            obtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled whether the call succeeds or fails, so callers must
            // not reuse it.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
