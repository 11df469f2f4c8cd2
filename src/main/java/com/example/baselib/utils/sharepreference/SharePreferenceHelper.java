/*
 * Keeps one shared wrapper around the app's default SharedPreferences and offers typed reads and
 * writes for strings, booleans, ints, longs and floats. Every setter opens an editor, writes one
 * entry and commits it, so the value is stored before the call returns. Getters return either a
 * value the caller passes in or a fixed fallback when the key is absent.
 */
package com.example.baselib.utils.sharepreference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.baselib.BaseApplocation;

public class SharePreferenceHelper {
        public static SharePreferenceHelper INSTANCE;
        /**
         * Default preferences file for the application context; all keys of every caller share
         * this one store.
         */
        private SharedPreferences preferences;

        /**
         * Relies on BaseApplocation.getContext() returning a context when the first instance is
         * built.
         */
        public SharePreferenceHelper() {
            preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplocation.getContext());
        }

        /**
         * 数据共享单例模式
         */
        public static synchronized SharePreferenceHelper getInstance() {
            // Because the method is synchronized, two threads making the first call at the same
            // time still build only one instance; later calls return the cached one.
            if (INSTANCE == null) {
                INSTANCE = new SharePreferenceHelper();
            }
            return INSTANCE;
        }
        public void setStringValue(String key, String value) {
            // commit() writes synchronously on the calling thread.
            preferences.edit().putString(key, value).commit();
        }

        public String getStringValue(String key) {
            return preferences.getString(key, "");
        }

        public String getStringValue(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public void setBooleanValue(String key, Boolean value) {
            preferences.edit().putBoolean(key, value).commit();
        }

        public boolean getBooleanValue(String key) {

            // An absent key reads as false here but as true through getBoolValue, so the method
            // chosen decides how a never-saved flag is treated.
            return preferences.getBoolean(key, false);
        }

        public long getLongValue(String key) {
            return preferences.getLong(key, 0);
        }

        public boolean getBooleanValue(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }


    public boolean getBoolValue(String key) {
        // Fallback is true, unlike getBooleanValue(key), which falls back to false.
        return preferences.getBoolean(key, true);
    }

        public void setIntValue(String key, int value) {
            preferences.edit().putInt(key, value).commit();
        }

        public int getIntValue(String key) {
            return preferences.getInt(key, 0);
        }

        public int getIntValue(String key, int defaultValue){
            return preferences.getInt(key, defaultValue);
        }

        public void remove(String key) {
            preferences.edit().remove(key).commit();
        }

        public void clear() {
            preferences.edit().clear().commit();
        }

        public void setLongValue(String key, long value) {
            preferences.edit().putLong(key, value).commit();
        }

        public float getFloatValue(String key, float defaultValue) {
            return preferences.getFloat(key, defaultValue);
        }
}
