/*
 * Process-wide key/value store held in one static HashMap, with typed getters built on Get.
 */
package solrano.base.utils;

import android.widget.ListAdapter;

import java.util.HashMap;

/**
 * 缓存资源类
 * 
 */
public class CCache
{
    private static HashMap<String, Object> items = new HashMap<String, Object>();

    public static void Add(String key, Object obj)
    {
        items.put(key, obj);
    }

    public static Object Get(String key)
    {
        // Returns null both for a missing key and for a key mapped to null, which is what
        // Clear(key) stores.
        if (!items.containsKey(key))
        {
            return null;
        }
        return items.get(key);
    }

    public static ListAdapter GetAdapter(String key)
    {
        Object obj = Get(key);
        // Throws ClassCastException if the stored object is not a ListAdapter.
        return obj == null ? null : (ListAdapter) obj;
    }

    public static String GetString(String key)
    {
        Object obj = Get(key);
        return obj == null ? null : obj.toString();
    }

    public static void Clear()
    {
        items.clear();
    }

    public static void Remove(String key)
    {
        items.remove(key);
    }

    public static void Clear(String key)
    {
        items.put(key, null);
    }
}
