/*
 * Captures a generic type, either from the type argument of an anonymous direct subclass or from
 * an explicit Type. It stores that type with the value vd.a_2.f derives from it and the type's
 * hash. equals is true only for another TypeToken whose type vd.a_2.c accepts against this one,
 * hashCode returns the stored hash, and toString returns vd.a_2.j of the type.
 */
package reflect.types;

import com.nimbusds.jose.shaded.gson.reflect.TypeToken$ParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
  public final int hash;
  public final Type type;
  public final Class<? super T> rawType;

  public TypeToken() {
    Type capturedType = null;
    try {
      Type superclass = getClass().getGenericSuperclass();
      // For example, with new TypeToken<List<String>>() {} the superclass is parameterized and its
      // first argument read here is List<String>.
      if (superclass instanceof ParameterizedType) {
        ParameterizedType parent = (ParameterizedType) superclass;
        // A deeper subclass sees a parameterized superclass other than TypeToken, so its argument
        // is not taken.
        if (parent.getRawType() != TypeToken.class)
          throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        capturedType = vd.a_2.a(parent.getActualTypeArguments()[0]);
      } else if (superclass == TypeToken.class) {
        // A subclass without a type argument, such as new TypeToken() {}, has nothing to capture.
        throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
      } else {
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
      }
    } catch (TypeToken$ParseException e) {
    }
    this.type = capturedType;
    this.rawType = (Class<? super T>) vd.a_2.f(this.type);
    this.hash = this.type.hashCode();
  }

  public TypeToken(Type type) {
    // A null type fails here with NullPointerException before any other field is set.
    this.type = vd.a_2.a(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) vd.a_2.f(this.type);
    this.hash = this.type.hashCode();
  }

  public static TypeToken<?> wrap(Type type) {
    try {
      return new TypeToken<>(type);
    } catch (TypeToken$ParseException e) {
      return null;
    }
  }

  @Override public final boolean equals(Object obj) {
    try {
      if (obj instanceof TypeToken && vd.a_2.c(type, ((TypeToken<?>) obj).type)) {
        return true;
      }
    } catch (TypeToken$ParseException e) {
    }
    return false;
  }

  @Override public final int hashCode() {
    return this.hash;
  }

  @Override
  public final String toString() {
    try {
      return vd.a_2.j(this.type);
    } catch (TypeToken$ParseException e) {
      return null;
    }
  }
}
