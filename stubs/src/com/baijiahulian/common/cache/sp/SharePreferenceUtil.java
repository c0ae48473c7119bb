// Stand-in for the vendor's shared-preferences cache (com.baijiahulian.common.cache.sp), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.cache.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** String values kept in the SharedPreferences file of the given name. */
public class SharePreferenceUtil {

    private final SharedPreferences preferences;

    public SharePreferenceUtil(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
