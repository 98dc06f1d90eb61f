/*
 * Declares a binder interface with content-provider-style operations keyed by a Uri: insert,
 * update, query, delete and getType. Each may throw RemoteException, and query returns a HashMap
 * instead of a cursor.
 */
package ipc;

import android.content.ContentValues;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashMap;

public interface ListenerEventManager extends IInterface {
    String insert(Uri uri, ContentValues contentValues) throws RemoteException;
    int update(Uri uri, ContentValues contentValues, String str, String[] selectionArgs) throws RemoteException;
    HashMap query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException;
    int delete(Uri uri, String str, String[] selectionArgs) throws RemoteException;
    String getType(Uri uri) throws RemoteException;
}
