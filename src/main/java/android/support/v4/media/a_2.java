/*
 * Rebuilds parcelled objects: one creator class serves many Parcelable types, and the int chosen
 * at construction picks which one createFromParcel builds and which array type newArray allocates.
 * Both methods switch on the same value, so a number must mean the same type in each, and any
 * value other than 0 to 27 falls to the j_2 branch. Each branch reads fields in a fixed order,
 * which must match the order the matching writer used, since a Parcel carries no field names.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import app.ipc.ServiceCallback;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.appevents.m_2;
import com.facebook.h_2;
import com.facebook.internal.v0_2;
import com.facebook.login.g_2;
import com.facebook.login.i_2;
import com.facebook.login.j_2;
import com.facebook.login.u_2;
import com.facebook.o_2;
import com.facebook.w_2;

import java.util.LinkedHashMap;

import layout.AnchorState;
import layout.SpanRecord;
import layout.SpanState;

import params.KeyedValues;

import result.ParcelResult;
import result.SenderRequest;

import view.SavedIndex;
import view.ToggleState;

import widget.PositionState;

import tournament.api.e_2;

public final class a_2 implements Parcelable.Creator {
    // selects which parcelable type this creator builds
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 27 each name one type, and every other value, including negatives, reaches
        // the default branch.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1: {
                // The framework MediaDescription is read first, and the compat object is built
                // from its getters rather than from the raw parcel.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel == null) {
                    // A null framework description yields null rather than an empty compat object.
                    return null;
                }
                b_2 builder = new b_2(0);
                MediaDescription description = (MediaDescription) createFromParcel;
                builder.b = description.getMediaId();
                builder.c = description.getTitle();
                builder.d = description.getSubtitle();
                builder.e = description.getDescription();
                builder.f = description.getIconBitmap();
                builder.g = description.getIconUri();
                Bundle extras = description.getExtras();
                Uri mediaUri;
                if (extras != null) {
                    // The class loader is set on the extras before a parcelable is read out of
                    // them.
                    extras.setClassLoader(m_2.class.getClassLoader());
                    // The media URI can travel inside the extras under this key, and when present
                    // it takes priority over description.getMediaUri().
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                Bundle descriptionExtras = null;
                if (mediaUri != null) {
                    // extras holding only the media URI and the null-bundle flag stand for no extras
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        descriptionExtras = extras;
                    }
                } else {
                    descriptionExtras = extras;
                }
                builder.i = descriptionExtras;
                if (mediaUri != null) {
                    builder.h = mediaUri;
                } else {
                    // Used only when the extras carried no URI under the key above.
                    builder.h = description.getMediaUri();
                }
                MediaDescriptionCompat compat = new MediaDescriptionCompat((String) builder.b,
                        (CharSequence) builder.c, (CharSequence) builder.d, (CharSequence) builder.e,
                        (Bitmap) builder.f, (Uri) builder.g, (Bundle) builder.i, (Uri) builder.h);
                // The framework description read from the parcel is kept on the compat object.
                compat.i = createFromParcel;
                return compat;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The rating style int is read before the float value, matching the constructor's
                // argument order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapped ResultReceiver is read with the platform's own creator.
                mediaSessionCompat$ResultReceiverWrapper.a = (ResultReceiver) ((Parcelable) ResultReceiver.CREATOR.createFromParcel(parcel));
                return mediaSessionCompat$ResultReceiverWrapper;
            case 6:
                // A null class loader makes readParcelable use the default loader for the token's
                // inner object.
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
            case 7:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints are read in the order a, c, d, e, b; reordering these lines would
                // put values in the wrong fields.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ServiceCallback(parcel);
            case 10:
                return new ParcelResult(parcel);
            case 11:
                e_2.k(parcel, "inParcel");
                Object readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                e_2.h((Object) readParcelable);
                // The IntentSender comes first, then the Intent, then two ints, each read with its
                // own class's loader for the two parcelables.
                return new SenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                SavedIndex savedIndex = new SavedIndex();
                savedIndex.index = parcel.readInt();
                return savedIndex;
            case 13:
                ToggleState toggleState = new ToggleState(parcel);
                // Any nonzero byte reads as checked.
                toggleState.checked = parcel.readByte() != 0;
                return toggleState;
            case 14:
                PositionState positionState = new PositionState(parcel);
                positionState.position = parcel.readInt();
                return positionState;
            case 15:
                AnchorState anchorState = new AnchorState();
                anchorState.position = parcel.readInt();
                anchorState.offset = parcel.readInt();
                // Booleans in this record are stored as ints, and only the value 1 reads as true.
                anchorState.fromEnd = parcel.readInt() == 1;
                return anchorState;
            case 16:
                SpanRecord spanRecord = new SpanRecord();
                spanRecord.position = parcel.readInt();
                spanRecord.direction = parcel.readInt();
                spanRecord.hasGap = parcel.readInt() == 1;
                // The gap count precedes the array; a count of zero or less reads no array and
                // leaves gaps as the constructor left it.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    int[] gaps = new int[readInt];
                    spanRecord.gaps = gaps;
                    parcel.readIntArray(gaps);
                }
                return spanRecord;
            case 17:
                SpanState spanState = new SpanState();
                spanState.position = parcel.readInt();
                spanState.visiblePosition = parcel.readInt();
                // The count is stored on the object and also sizes the array read next.
                spanState.offsetCount = parcel.readInt();
                int offsetCount = spanState.offsetCount;
                if (offsetCount > 0) {
                    int[] offsets = new int[offsetCount];
                    spanState.offsets = offsets;
                    parcel.readIntArray(offsets);
                }
                // The lookup array follows the offsets array with its own count, so both counts
                // must be read in this order.
                spanState.lookupCount = parcel.readInt();
                int lookupCount = spanState.lookupCount;
                if (lookupCount > 0) {
                    int[] lookup = new int[lookupCount];
                    spanState.lookup = lookup;
                    parcel.readIntArray(lookup);
                }
                spanState.reverse = parcel.readInt() == 1;
                spanState.fromEnd = parcel.readInt() == 1;
                spanState.rtl = parcel.readInt() == 1;
                // The record list is read last, with SpanRecord's loader so its elements can be
                // unmarshalled.
                spanState.records = parcel.readArrayList(SpanRecord.class.getClassLoader());
                return spanState;
            case 18:
                return new ParcelImpl(parcel);
            case 19:
                String readString = parcel.readString();
                e_2.h((Object) readString);
                // The entry count follows the name and presizes the map.
                int readInt2 = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
                for (int i3 = 0; i3 < readInt2; i3++) {
                    String readString2 = parcel.readString();
                    e_2.h((Object) readString2);
                    String readString3 = parcel.readString();
                    e_2.h((Object) readString3);
                    // LinkedHashMap keeps entries in read order; a repeated key overwrites the
                    // earlier value but keeps its first position.
                    linkedHashMap.put(readString2, readString3);
                }
                return new KeyedValues(readString, linkedHashMap);
            case 20:
                return new com.facebook.a_2(parcel);
            case 21:
                // Only the three ints and four strings come from the parcel; the last three
                // constructor arguments are fixed.
                return new h_2(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), false, (String) null, (String) null);
            case 22:
                return new o_2(parcel);
            case 23:
                return new w_2(parcel);
            case 24:
                return new WrappedParcelable(parcel);
            case 25:
                com.facebook.login.a_2 login = new com.facebook.login.a_2();
                login.a = v0_2.T(parcel);
                // Field f is set to an empty string rather than read.
                login.f = "";
                login.e = parcel.readString();
                return login;
            case 26:
                g_2 state = new g_2();
                // Three strings are read, then two longs, in the order the fields are assigned.
                state.a = parcel.readString();
                state.b = parcel.readString();
                state.c = parcel.readString();
                state.d = parcel.readLong();
                state.e = parcel.readLong();
                return state;
            case 27:
                // Cases 27 and default build different u_2 subtypes but fill field a the same way.
                u_2 loginHandler = new i_2();
                loginHandler.a = v0_2.T(parcel);
                return loginHandler;
            default:
                u_2 defaultHandler = new j_2();
                defaultHandler.a = v0_2.T(parcel);
                return defaultHandler;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose element type matches the type built by
        // createFromParcel for the same selector.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new MediaSessionCompat$QueueItem[i];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 6:
                return new MediaSessionCompat$Token[i];
            case 7:
                return new ParcelableVolumeInfo[i];
            case 8:
                return new PlaybackStateCompat[i];
            case 9:
                return new ServiceCallback[i];
            case 10:
                return new ParcelResult[i];
            case 11:
                return new SenderRequest[i];
            case 12:
                return new SavedIndex[i];
            case 13:
                return new ToggleState[i];
            case 14:
                return new PositionState[i];
            case 15:
                return new AnchorState[i];
            case 16:
                return new SpanRecord[i];
            case 17:
                return new SpanState[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new KeyedValues[i];
            case 20:
                return new com.facebook.a_2[i];
            case 21:
                return new h_2[i];
            case 22:
                return new o_2[i];
            case 23:
                return new w_2[i];
            case 24:
                return new WrappedParcelable[i];
            case 25:
                return new com.facebook.login.a_2[i];
            case 26:
                return new g_2[i];
            case 27:
                return new i_2[i];
            default:
                return new j_2[i];
        }
    }
}
