/*
 * Loads a GlideModule by class name through reflection. The class is found with Class.forName,
 * built with its no-argument constructor and checked to be a GlideModule. A missing class throws
 * IllegalArgumentException, and a null or wrongly typed result throws a RuntimeException naming
 * what was found.
 */
package app.module;

import com.bumptech.glide.module.ManifestParser$NullPointerException;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    public static GlideModule instantiate(String className) {
        Object obj;
        Class<?> clazz;

        try {
            clazz = Class.forName(className);
            obj = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        // Each of the four reflective failures goes to reportInstantiationFailure; obj becomes
        // null and reaches the type check only if that call returns.
        try {
            obj = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            reportInstantiationFailure(clazz, e);
            obj = null;
        } catch (IllegalAccessException e) {
            reportInstantiationFailure(clazz, e);
            obj = null;
        } catch (NoSuchMethodException e) {
            reportInstantiationFailure(clazz, e);
            obj = null;
        } catch (InvocationTargetException e) {
            reportInstantiationFailure(clazz, e);
            obj = null;
        }

        if (obj instanceof GlideModule) {
            return (GlideModule) obj;
        }
        // Reached when obj is null or is an instance of another type, for example a class with a
        // public no-argument constructor that does not implement GlideModule.
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + obj);
    }

    public static void reportInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
        try {
            // Builds and throws a RuntimeException that names the class and keeps the reflective
            // exception as its cause; only a ManifestParser$NullPointerException is caught, which
            // ends the method quietly.
            throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
        } catch (ManifestParser$NullPointerException ignored) {
            return;
        }
    }
}
