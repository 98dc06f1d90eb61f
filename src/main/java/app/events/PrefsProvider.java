/*
 * Serves a content-provider-style API in one of two modes fixed at construction. In mode 0, built
 * around a MultiHelper owner, getType reads a command from the Uri path and starts, stops or feeds
 * ad event logging and URL tracking, while the data methods return 0 or null. In mode 1, built
 * with no argument, the Uri path names an operation and a key, and the sp_file_name query
 * parameter names a SharedPreferences file. Reads and writes go through SpCache, which keeps an
 * in-memory map per file in step with the stored file.
 */
package app.events;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import animation.MultiHelper;
import com.bytedance.sdk.openadsdk.core.l_2;
import com.bytedance.sdk.openadsdk.core.t_2;
import event.EventData;
import helper.ResourceHelper;
import ipc.AdCacheManager;
import ipc.EventBus;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.query.ConfigReader;
import timber.log.Timber;
import org.json.JSONException;
import org.json.JSONObject;
import prefs.SpCache;
import provider.ProviderApi;
import upload.UploadQueue;

// Mode 0 dispatches ad event commands; mode 1 reads and writes shared preferences files.
public final class PrefsProvider implements ProviderApi {
  /**
   * Chosen by the constructor: 0 for the owner-backed event mode, 1 for the preferences mode;
   * every method except getContext branches on it.
   */
  public final int mode;

  /**
   * Set only by the mode 0 constructor; a null owner makes getSpName and getType return null in
   * mode 0, and getContext casts it to Context when it is present.
   */
  public MultiHelper owner;

  public PrefsProvider() {
    this.mode = 1;
  }

  public PrefsProvider(MultiHelper vmHost) {
    this.mode = 0;
    owner = vmHost;
  }

  @Override
  public void init() {
    int i = mode;
    switch (i) {
    }
  }

  @Override
  public String getSpName() {
    // Mode 0 names the preferences after the owner's event type; any other mode uses the fixed
    // name t_sp.
    int i = mode;
    switch (i) {
      case 0:
        if (owner == null) {
          return null;
        }
        return owner.getEventType();
      default:
        return "t_sp";
    }
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int i = mode;
    switch (i) {
      case 0: {
        return 0;
      }
      // Handled as an insert on the same Uri, so the path must carry an operation and a key; the
      // result is 0 whether or not anything was written.
      case 1: {
        if (values == null) {
          return 0;
        }
        insert(uri, values);
        break;
      }
    }
    return 0;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int i = mode;
    switch (i) {
      case 0: {
        return 0;
      }
      case 1: {
        // The path is expected as /prefix/operation/key, and splitting on "/" yields an empty
        // first element, so index 2 is the operation and index 3 the key, e.g. /p/remove/token
        // gives ["", "p", "remove", "token"]; a path with fewer segments throws.
        final String[] paths = uri.getPath().split("/");
        String operation = paths[2];
        // A clean operation needs no key: it empties the whole file and the matching cached map,
        // then returns before index 3 is read.
        if (operation.equals("clean")) {
          Context context = getContext();
          String sp_file_name = uri.getQueryParameter("sp_file_name");
          SharedPreferences.Editor editor = SpCache.getPreferences(context, sp_file_name).edit();
          editor.clear();
          editor.apply();
          // The cache sits behind a reference that may be cleared, so both the holder and its
          // target are checked before the per-file map is touched; clearing it keeps later reads
          // from returning removed values.
          if (SpCache.cacheRef != null && SpCache.cacheRef.get() != null) {
            Map<String, Object> params = SpCache.cacheRef.get().get(SpCache.cacheKey(sp_file_name));
            if (params != null) {
              params.clear();
            }
          }
          return 0;
        }
        // Any operation other than clean removes a single key.
        final String key = paths[3];
        final SharedPreferences sp = SpCache.getPreferences(getContext(), uri.getQueryParameter("sp_file_name"));
        // Only keys present in the file are removed; an absent key leaves both the file and the
        // cache untouched.
        if (sp != null && sp.contains(key)) {
          Context context = getContext();
          String sp_file_name = uri.getQueryParameter("sp_file_name");
          try {
            SharedPreferences spn = SpCache.getPreferences(context, sp_file_name);
            if (spn == null) {
              return 0;
            }
            SharedPreferences.Editor editor = spn.edit();
            editor.remove(key);
            editor.apply();
            if (SpCache.cacheRef != null && SpCache.cacheRef.get() != null) {
              Map<String, Object> value = SpCache.cacheRef.get()
                  .get(SpCache.cacheKey(sp_file_name));
              if (value != null && value.size() != 0) {
                value.remove(key);
              }
            }
          } catch (Throwable throwable) {
          }
        }
        break;
      }
    }
    // Deletion reports 0 rows whether or not anything was removed.
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    int i = mode;
    switch (i) {
      case 0: {
        ResourceHelper.trace("wrapper getType1");
        if (owner == null) {
          return null;
        }
        Timber.Forest.i("OverSeasEventProviderImpl#gettype()");
        final String path = uri.getPath();
        // The command is the path segment at index 2 after splitting on "/"; unrecognized commands
        // fall through, and getType returns null.
        final String func = path.split("/")[2];
        switch (func) {
          case "adLogStart":
            Timber.Forest.i("EventProviderImpl====ad event function will be start====");
            // adLogStart flushes the ad cache, while adLogStop stops the upload queue.
            AdCacheManager.getInstance().flushCache();
            break;
          case "adLogStop":
            Timber.Forest.tag("EventProviderImpl").d("====ad event function will be stop====");
            AdCacheManager.getInstance();
            UploadQueue.instance.stop();
            break;
          case "adLogDispatch":
            Timber.Forest.tag("EventProviderImpl").d("dispatch FUN_AD_EVENT_DISPATCH");
            // The event parameter is passed through ConfigReader.decode before being parsed as a
            // JSON object; an empty or missing parameter posts nothing.
            String jsonEvent = uri.getQueryParameter("event");
            if (!TextUtils.isEmpty(jsonEvent)) {
              jsonEvent = ConfigReader.decode(jsonEvent);
              EventData eventData = null;
              try {
                JSONObject object = new JSONObject(jsonEvent);
                int type = object.optInt("type");
                int priority = object.optInt("priority");
                eventData = new EventData();
                // optInt yields 0 for absent fields, and the casts to byte wrap values outside
                // -128..127, e.g. type 300 becomes 44.
                eventData.type = (byte) type;
                eventData.priority = (byte) priority;
                eventData.event = object.optJSONObject("event");
                eventData.localId = object.optString("localId");
                eventData.genTime = object.optString("genTime");
              } catch (JSONException e) {
                e.printStackTrace();
              }
              // eventData is still null only when parsing failed, so malformed JSON is logged and
              // dropped rather than posted.
              if (eventData != null) {
                EventBus.instance.post(eventData);
              }
            }
            break;
          case "trackAdUrl":
            Timber.Forest.tag("EventProviderImpl").d("dispatch FUN_TRACK_URL");
            // Any exception thrown while reading, decoding or handing over the URL list is
            // swallowed.
            try {
              final String did = uri.getQueryParameter("did");
              // Boolean.valueOf is true only for "true", ignoring case, so a missing replace
              // parameter means false.
              final boolean replace = Boolean.valueOf(uri.getQueryParameter("replace"));
              String track = uri.getQueryParameter("track");
              // The whole track parameter is decoded once and split on commas, then each piece is
              // decoded again and empty results are skipped.
              track = ConfigReader.decode(track);
              final String[] patten = track.split(",");
              if (patten.length <= 0) {
                return null;
              }
              final List<String> trackUrl = new ArrayList<>();
              for (final String s : patten) {
                String deoced = ConfigReader.decode(s);
                if (!TextUtils.isEmpty(deoced)) {
                  trackUrl.add(deoced);
                }
              }
              l_2.b().o(trackUrl, did, replace);
            } catch (Throwable throwable) {
            }
            break;
          case "trackAdFailed":
            final String did = uri.getQueryParameter("did");
            l_2.b().n(did);
            break;
        }
        // Every mode 0 command ends here, so getType returns null for all of them.
        break;
      }
      case 1: {
        // Here index 2 names a value type (string, int, boolean, float, long, string_set) or
        // contain, and index 3 the key; the answer is returned as text.
        final String[] pathes = uri.getPath().split("/");
        final String method = pathes[2];
        final String key = pathes[3];
        String result;
        if (method.equals("contain")) {
          StringBuilder value = new StringBuilder();
          Context context = t_2.a();
          String sp_file_name = uri.getQueryParameter("sp_file_name");
          SharedPreferences sharedPreferences = SpCache.getPreferences(context, sp_file_name);
          // contain reports whether the file holds the key, and a missing file counts as not
          // holding it.
          result = com.google.android.gms.internal.ads.a_2.k(value,
              sharedPreferences != null && sharedPreferences.contains(key), "");
        } else {
          StringBuilder value = new StringBuilder("");
          Context context = getContext();
          String sp_file_name = uri.getQueryParameter("sp_file_name");
          Object cached = null;
          ConcurrentHashMap<String, Map<String, Object>> cache;
          Map<String, Object> maps;
          // A cached value is preferred, and the file is read only on a miss.
          if (SpCache.cacheRef != null && (cache = SpCache.cacheRef.get()) != null
              && (maps = cache.get(SpCache.cacheKey(sp_file_name))) != null) {
            cached = maps.get(key);
          }
          String text;
          if (cached != null) {
            text = "" + cached;
          } else {
            Object object = null;
            String fileName = SpCache.cacheKey(sp_file_name);
            SharedPreferences sp = SpCache.getPreferences(context, fileName);
            // A key absent from the file, or a type name not listed, leaves object null, which is
            // still passed to the cache and returned as the text "null".
            if (sp != null && sp.contains(key)) {
              // Type names match ignoring case, e.g. INT and int both read through getInt.
              if (method.equalsIgnoreCase("string")) {
                SharedPreferences spn = SpCache.getPreferences(context, fileName);
                object = spn == null ? null : spn.getString(key, null);
              } else if (method.equalsIgnoreCase("int")) {
                SharedPreferences spn = SpCache.getPreferences(context, fileName);
                object = spn == null ? 0 : spn.getInt(key, 0);
              } else if (method.equalsIgnoreCase("boolean")) {
                SharedPreferences spn = SpCache.getPreferences(context, fileName);
                object = spn == null ? false : spn.getBoolean(key, false);
              } else if (method.equalsIgnoreCase("float")) {
                SharedPreferences spn = SpCache.getPreferences(context, fileName);
                object = spn == null ? 0f : spn.getFloat(key, 0f);
              } else if (method.equalsIgnoreCase("long")) {
                SharedPreferences spn = SpCache.getPreferences(context, fileName);
                object = spn == null ? 0L : spn.getLong(key, 0L);
              } else if (method.equalsIgnoreCase("string_set")) {
                SharedPreferences spn = SpCache.getPreferences(context, fileName);
                object = spn == null ? null : spn.getStringSet(key, null);
              }
            }
            // The value read goes to SpCache.cacheValue, the same call insert makes after writing.
            SpCache.cacheValue(sp_file_name, key, object);
            text = "" + object;
          }
          result = value.append(text).toString();
        }
        return result;
      }
    }
    return null;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    int i = mode;
    switch (i) {
      case 0: {
        return null;
      }
      case 1: {
        final String[] paths = uri.getPath().split("/");
        final String mehod = paths[2];
        // Only get_all is served; any other operation returns null.
        if (mehod.equals("get_all")) {
          String sp_file_name = uri.getQueryParameter("sp_file_name");
          SharedPreferences sp = SpCache.getPreferences(getContext(), sp_file_name);
          Map<String, ?> allData = sp.getAll();
          if (allData != null) {
            // Each preference becomes one row holding its name, a type name and the raw value.
            MatrixCursor matrixCursor = new MatrixCursor(new String[] {"cursor_name", "cursor_type", "cursor_value"});
            for (String key : allData.keySet()) {
              Object[] values = new Object[3];
              values[0] = key;
              Object _values = allData.get(key);
              values[2] = _values;
              // A string set matches none of these checks, so its type column stays null.
              if (_values instanceof Boolean) {
                values[1] = "boolean";
              } else if (_values instanceof String) {
                values[1] = "string";
              } else if (_values instanceof Integer) {
                values[1] = "int";
              } else if (_values instanceof Long) {
                values[1] = "long";
              } else if (_values instanceof Float) {
                values[1] = "float";
              }
              matrixCursor.addRow(values);
            }
            return matrixCursor;
          }
        }
        return null;
      }
    }
    return null;
  }

  @Override
  public Uri insert(final Uri uri, final ContentValues values) {
    int i = mode;
    switch (i) {
      case 0: {
        return null;
      }
      case 1: {
        if (values == null) {
          return null;
        }
        final String[] pathes = uri.getPath().split("/");
        final String method = pathes[2];
        final String key = pathes[3];
        // Only the value entry of the ContentValues is written; a missing or null value writes
        // nothing.
        Object value = values.get("value");
        if (value != null) {
          Context context = getContext();
          String sp_file_name = uri.getQueryParameter("sp_file_name");
          // Locking on SpCache.class makes the compare with the cache, the write and the cache
          // update a single step among callers holding the same lock.
          synchronized (SpCache.class) {
            SharedPreferences sp = SpCache.getPreferences(context, sp_file_name);
            if (sp == null) {
              return null;
            }
            Object object = null;
            ConcurrentHashMap<String, Map<String, Object>> cache;
            Map<String, Object> maps;
            if (SpCache.cacheRef != null && (cache = SpCache.cacheRef.get()) != null
                && (maps = cache.get(SpCache.cacheKey(sp_file_name))) != null) {
              object = maps.get(key);
            }
            // A value equal to the cached one is skipped, e.g. inserting 5 while the cache holds 5
            // touches neither the file nor the cache; on a cache miss object is null, so any
            // non-null value is written.
            if (value.equals(object)) {
              return null;
            }
            SharedPreferences.Editor editor = sp.edit();
            // SpCache.putValue chooses the editor call for the value's type, and apply writes
            // asynchronously; the cache is updated right after, so reads see the new value at
            // once.
            SpCache.putValue(editor, key, value);
            editor.apply();
            SpCache.cacheValue(sp_file_name, key, value);
          }
        }
        break;
      }
    }
    return null;
  }

  /**
   * Uses the owner as the Context when present and falls back to t_2.a() otherwise; the
   * no-argument constructor leaves owner null, so mode 1 uses the fallback unless owner is set
   * later.
   */
  public Context getContext() {
    Context context = (Context) (Object) owner;
    return context != null ? context : t_2.a();
  }
}
