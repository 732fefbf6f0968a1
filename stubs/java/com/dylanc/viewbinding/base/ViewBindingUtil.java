/*
 * Stand-in for com.dylanc.viewbinding.base.ViewBindingUtil (not served): finds the binding class
 * that a subclass names as its generic argument and calls that class's static inflate.
 */
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater) {
        Class<?> bindingClass = findBindingClass(genericOwner.getClass());
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            return (VB) inflate.invoke(null, inflater);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No inflate(LayoutInflater) on " + bindingClass, e);
        }
    }

    private static Class<?> findBindingClass(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + cls);
    }
}
