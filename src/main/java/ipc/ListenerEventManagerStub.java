/*
 * Server side of the binder interface. onTransact checks the interface token, unpacks the
 * arguments in the order the proxy wrote them, calls the matching method, and writes a
 * no-exception marker followed by the result. Code 1 and the interface descriptor request are
 * handled in a switch. Codes 2 to 5 go through a nested if chain, and any other code goes to
 * Binder's default handling. Every call casts this to ListenerEventManagerImpl, so a subclass of
 * any other type would fail with ClassCastException.
 */
package ipc;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

import listener.ListenerEventManagerImpl;

public abstract class ListenerEventManagerStub extends Binder implements ListenerEventManager {
  public static final int FLAG_NONE = 0;

  @Override
  public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    Uri uri;
    ContentValues contentValues;
    String selection;
    String[] selectionArgs;
    switch(code) {
      case 1: {
        in.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
        // A 0 marker means the proxy sent a null Uri, so nothing is unparcelled and null is passed
        // on.
        if(in.readInt() != 0) {
          uri = Uri.CREATOR.createFromParcel(in);
        }
        else {
          uri = null;
        }

        String[] projection = in.createStringArray();
        selection = in.readString();
        selectionArgs = in.createStringArray();
        String sortOrder = in.readString();
        HashMap map = ((ListenerEventManagerImpl)this).query(uri, projection, selection, selectionArgs, sortOrder);
        // writeNoException must precede the result because the proxy calls readException before it
        // reads the value.
        out.writeNoException();
        out.writeMap(map);
        return true;
      }
      case 1598968902: {
        // interface descriptor request
        out.writeString("com.bytedance.sdk.component.log.impl.IListenerEventManager");
        return true;
      }
    }

    // Tracing the chain: code 2 skips to the getType block at the end, 3 runs insert, 4 runs
    // delete, and 5 falls past the inner checks to run update. Any other code returns the
    // superclass result.
    if(code != 2) {
      if(code != 3) {
        if(code != 4) {
          if(code != 5) {
            return super.onTransact(code, in, out, flags);
          }
        }
        else {
          in.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if(in.readInt() != 0) {
            uri = Uri.CREATOR.createFromParcel(in);
          }
          else {
            uri = null;
          }

          selection = in.readString();
          selectionArgs = in.createStringArray();
          int deleted = ((ListenerEventManagerImpl)this).delete(uri, selection, selectionArgs);
          out.writeNoException();
          out.writeInt(deleted);
          return true;
        }
      }
      else {
        in.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
        if(in.readInt() != 0) {
          uri = Uri.CREATOR.createFromParcel(in);
        }
        else {
          uri = null;
        }

        if(in.readInt() != 0) {
          contentValues = ContentValues.CREATOR.createFromParcel(in);
        }
        else {
          contentValues = null;
        }

        String inserted = ((ListenerEventManagerImpl)this).insert(uri, contentValues);
        out.writeNoException();
        out.writeString(inserted);
        return true;
      }

      // Update reads the Uri marker and the values marker, then selection and args, in the same
      // order the proxy's update writes them.
      in.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
      if(in.readInt() != 0) {
        uri = Uri.CREATOR.createFromParcel(in);
      }
      else {
        uri = null;
      }

      if(in.readInt() != 0) {
        contentValues = ContentValues.CREATOR.createFromParcel(in);
      }
      else {
        contentValues = null;
      }

      selection = in.readString();
      selectionArgs = in.createStringArray();
      int updated = ((ListenerEventManagerImpl)this).update(uri, contentValues, selection, selectionArgs);
      out.writeNoException();
      out.writeInt(updated);
      return true;
    }

    in.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
    if(in.readInt() != 0) {
      uri = Uri.CREATOR.createFromParcel(in);
    }
    else {
      uri = null;
    }

    String type = ((ListenerEventManagerImpl)this).getType(uri);
    out.writeNoException();
    out.writeString(type);
    return true;
  }

  /**
   * Returns this because the stub is itself the Binder.
   */
  @Override
  public final IBinder asBinder() {
    return this;
  }
}
