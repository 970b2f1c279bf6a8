package com.melvoza.independence.util;

import android.content.Context;

import com.blankj.utilcode.utils.SPUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Sharedpreference工具类
 */
public class PreferencesUtils {
    /**
     * Order decides precedence: writes go only to the first file, and reads return from the first
     * file that holds the key.
     */
    private static List<SPUtils> mSPUtils;

    /**
     * 初始化
     */
    public static void init(Context context, String string) {
        // Each call replaces the list, and init must run before any other method. Index 0 is the
        // file named by the caller; the four fixed names are read-only fallbacks.
        mSPUtils = new LinkedList<>();
        mSPUtils.add(new SPUtils(context, string));
        mSPUtils.add(new SPUtils(context, "sp"));
        mSPUtils.add(new SPUtils(context, "SPUtils"));
        mSPUtils.add(new SPUtils(context, "lizhiguize"));
        mSPUtils.add(new SPUtils(context, "SignUp"));
    }

    /**
     * 存入指定键值对字符串
     *
     * @param key   键
     * @param value 值
     */
    public static void putString(String key, String value) {
        // Reads check this file first, so the new value wins over any copy of the key in the
        // fallback files.
        mSPUtils.get(0).putString(key, value);
    }

    /**
     * 获取储存的字符串键值对
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回{@code null}
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    /**
     * 获取储存的字符串键值对
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public static String getString(String key, String defaultValue) {
        // The first file holding the key wins. defaultValue is used only when no file has it.
        for (SPUtils mSPUtil : mSPUtils) {
            if (mSPUtil.contains(key)) {
                return mSPUtil.getString(key);
            }
        }
        return defaultValue;
    }

    /**
     * 存入指定键值对int型数据
     *
     * @param key   键
     * @param value 值
     */
    public static void putInt(String key, int value) {
        mSPUtils.get(0).putInt(key, value);
    }

    /**
     * 获取储存的int型键值对
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值-1
     */
    public static int getInt(String key) {
        return getInt(key, -1);
    }

    /**
     * 获取储存的int型键值对
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public static int getInt(String key, int defaultValue) {
        for (SPUtils mSPUtil : mSPUtils) {
            if (mSPUtil.contains(key)) {
                return mSPUtil.getInt(key);
            }
        }
        return defaultValue;
    }

    /**
     * 存入指定键值对long型数据
     *
     * @param key   键
     * @param value 值
     */
    public static void putLong(String key, long value) {
        mSPUtils.get(0).putLong(key, value);
    }

    /**
     * 获取储存的long型键值对
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值-1
     */
    public static long getLong(String key) {
        return getLong(key, -1L);
    }

    /**
     * 获取储存的long型键值对
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public static long getLong(String key, long defaultValue) {
        for (SPUtils mSPUtil : mSPUtils) {
            if (mSPUtil.contains(key)) {
                return mSPUtil.getLong(key);
            }
        }
        return defaultValue;
    }

    /**
     * 存入指定键值对float型数据
     *
     * @param key   键
     * @param value 值
     */
    public static void putFloat(String key, float value) {
        mSPUtils.get(0).putFloat(key, value);
    }

    /**
     * 获取储存的float型键值对
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值-1
     */
    public static float getFloat(String key) {
        return getFloat(key, -1f);
    }

    /**
     * 获取储存的float型键值对
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public static float getFloat(String key, float defaultValue) {
        for (SPUtils mSPUtil : mSPUtils) {
            if (mSPUtil.contains(key)) {
                return mSPUtil.getFloat(key);
            }
        }
        return defaultValue;
    }

    /**
     * 存入指定键值对boolean型数据
     *
     * @param key   键
     * @param value 值
     */
    public static void putBoolean(String key, boolean value) {
        mSPUtils.get(0).putBoolean(key, value);
    }

    /**
     * 获取储存的boolean型键值对
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值{@code false}
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取储存的boolean型键值对
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值，不存在返回默认值{@code defaultValue}
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        for (SPUtils mSPUtil : mSPUtils) {
            if (mSPUtil.contains(key)) {
                return mSPUtil.getBoolean(key);
            }
        }
        return defaultValue;
    }

    /**
     * 返回所有键值对
     *
     * @return 所有键值对
     */
    public static Map<String, Object> getAll() {
        // On duplicate keys, later files overwrite earlier ones, which is the reverse of the
        // precedence used by the get methods.
        Map<String, Object> all = new HashMap<>();
        for (SPUtils mSPUtil : mSPUtils) {
            all.putAll(mSPUtil.getAll());
        }
        return all;
    }

    /**
     * 移除该key
     *
     * @param key 键
     */
    public static void remove(String key) {
        // Removes the key from every file, so a fallback copy cannot resurface after removal.
        for (SPUtils mSPUtil : mSPUtils) {
            mSPUtil.remove(key);
        }
    }

    /**
     * 判断是否存在该key
     *
     * @param key 键
     * @return 任一文件中存在返回{@code true}
     */
    public static boolean contains(String key) {
        for (SPUtils mSPUtil : mSPUtils) {
            if (mSPUtil.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清空已初始化的SPUtils列表
     */
    public static void clear() {
        // Empties the in-memory list only; the stored files keep their data. Until init runs
        // again, gets return defaults and puts throw IndexOutOfBoundsException.
        mSPUtils.clear();
    }
}
