// Stand-in for ViewBindingKTX (com.github.DylanCaiCoding.ViewBindingKTX:viewbinding-base), which the
// registry does not serve: only the members this app calls.
package com.dylanc.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    /**
     * Inflates the ViewBinding class that the owner's class hierarchy names as a generic argument,
     * through its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater) {
        for (Class<?> clazz = genericOwner.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, null, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + genericOwner.getClass());
    }
}
