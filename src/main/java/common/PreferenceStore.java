/*
 * Persists the saved link list and the movie collection as JSON strings in one private
 * SharedPreferences file. The static methods all go through the instance field, so App must assign
 * it at startup before any call, or they throw NullPointerException.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

/**
 * The app's stored state: the saved links and the movie collection, each as JSON.
 */
public class PreferenceStore {

    public static PreferenceStore instance;

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }

    public static void saveLinkList(List<String> list) {
        // apply() returns at once and writes to disk in the background, while later reads see the
        // new value immediately.
        instance.preferences.edit().putString("key_link_play_list", GsonUtils.toJson(list)).apply();
    }

    /**
     * Before anything is saved the key is missing and the empty default is parsed, so callers
     * should be ready for a null list.
     */
    public static List<StkResBeanExtraData<StkResMovieExtra>> getCollectionList() {
        return GsonUtils.fromJson(instance.preferences.getString("key_collection_list", ""),
                new TypeToken<List<StkResBeanExtraData<StkResMovieExtra>>>() {
                }.getType());
    }

    public static void saveCollectionList(List<StkResBeanExtraData<StkResMovieExtra>> list) {
        instance.preferences.edit().putString("key_collection_list", GsonUtils.toJson(list)).apply();
    }
}
