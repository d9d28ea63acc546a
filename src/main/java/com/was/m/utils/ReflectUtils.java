package com.was.m.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches a game's classes by name. The receivers need not be public; a missing class, field or
 * method, or a null target, is logged and skipped so that the caller goes on to the next receiver.
 */
public class ReflectUtils {
    private static final String TAG = "ReflectUtils";

    public static Object get_static_field_val(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            Log.w(TAG, "get_static_field_val " + className + "." + fieldName + ": " + e);
            return null;
        }
    }

    public static void InvokeVoidMethod(Object target, String methodName, Class[] types, Object[] args) {
        if (target == null) {
            Log.w(TAG, "InvokeVoidMethod " + methodName + ": target is null");
            return;
        }
        invoke(target.getClass(), target, methodName, types, args);
    }

    public static void invoke_static_void_method(String className, String methodName, Class[] types, Object[] args) {
        try {
            invoke(Class.forName(className), null, methodName, types, args);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "invoke_static_void_method " + className + "." + methodName + ": " + e);
        }
    }

    private static void invoke(Class<?> clazz, Object target, String methodName, Class[] types, Object[] args) {
        try {
            Method method = clazz.getDeclaredMethod(methodName, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (Exception e) {
            Log.w(TAG, "invoke " + clazz.getName() + "." + methodName + ": " + e);
        }
    }
}
