/*
 * Client side of the binder interface. Each method packs its arguments into a Parcel, sends it
 * through the remote IBinder with a per-method transaction code, and unpacks the reply. The codes
 * are 1 query, 2 getType, 3 insert, 4 delete and 5 update, and they must match the dispatch in
 * ListenerEventManagerStub. Every call writes the same interface token first so the receiver can
 * check it. Both parcels are recycled in a finally block even when the call throws.
 */
package ipc;

import android.content.ContentValues;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

public final class ListenerEventManagerProxy implements ListenerEventManager {
  /**
   * Binder of the remote side. It must be set before any call, since every method transacts on it.
   */
  public IBinder remote;

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public int update(Uri uri, ContentValues contentValues, String str, String[] selectionArgs) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
      // A nullable parcelable is sent as a 1 or 0 marker, followed by the object only when it is
      // present. The stub reads the marker to decide whether to build a Uri or pass null.
      if (uri != null) {
        data.writeInt(1);
        uri.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      if (contentValues != null) {
        data.writeInt(1);
        contentValues.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      data.writeString(str);
      data.writeStringArray(selectionArgs);
      // Transaction code 5 selects update. Flags 0 make this a blocking two-way call that waits
      // for the reply.
      boolean res = remote.transact(5, data, reply, 0);
      if (!res) {
        int flag = ListenerEventManagerStub.FLAG_NONE;
      }
      // readException rethrows any exception the remote side wrote. It must come before readInt so
      // the reply is read in the order the stub wrote it.
      reply.readException();
      int num = reply.readInt();
      return num;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public HashMap query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
      if (uri != null) {
        data.writeInt(1);
        uri.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      // The order of these writes must match the stub's reads: projection, selection,
      // selectionArgs, then sortOrder.
      data.writeStringArray(projection);
      data.writeString(selection);
      data.writeStringArray(selectionArgs);
      data.writeString(sortOrder);
      boolean res = remote.transact(1, data, reply, 0);
      if (!res) {
        int flag = ListenerEventManagerStub.FLAG_NONE;
      }
      reply.readException();
      // The map is read with this class's loader so that classes of its values can be resolved
      // while unparcelling.
      HashMap map = reply.readHashMap(ListenerEventManagerProxy.class.getClassLoader());
      return map;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
      if (uri != null) {
        data.writeInt(1);
        uri.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      data.writeString(selection);
      data.writeStringArray(selectionArgs);
      boolean res = remote.transact(4, data, reply, 0);
      if (!res) {
        int flag = ListenerEventManagerStub.FLAG_NONE;
      }
      reply.readException();
      int num = reply.readInt();
      return num;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public String getType(Uri uri) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
      if (uri != null) {
        data.writeInt(1);
        uri.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      boolean res = remote.transact(2, data, reply, 0);
      if (!res) {
        int flag = ListenerEventManagerStub.FLAG_NONE;
      }
      reply.readException();
      String str = reply.readString();
      return str;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public String insert(Uri uri, ContentValues contentValues) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
      if (uri != null) {
        data.writeInt(1);
        uri.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      if (contentValues != null) {
        data.writeInt(1);
        contentValues.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      boolean res = remote.transact(3, data, reply, 0);
      if (!res) {
        int flag = ListenerEventManagerStub.FLAG_NONE;
      }
      reply.readException();
      String str = reply.readString();
      return str;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
