/*
 * Captures a full generic type at runtime, canonicalised with Gson's type helpers, along with its
 * raw class and a hash computed once. Equality and toString also delegate to those helpers.
 */
package reflect.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int typeHashCode;

    /**
     * Must be reached through an anonymous subclass: new TypeToken<List<String>>(){} gives type
     * List<String> and rawType List. A plain new TypeToken(), or a subclass with no type argument,
     * leaves a plain Class as superclass and throws.
     */
    public TypeToken() {
        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.typeHashCode = this.type.hashCode();
        }
    }

    /**
     * Rejects a null type with NullPointerException before canonicalising it.
     */
    public TypeToken(Type type) {
        this.type = $Gson$Types.canonicalize((Type) Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.typeHashCode = this.type.hashCode();
    }

    public final boolean equals(Object o) {
        // Two tokens are equal when their canonical types match, no matter which constructor built
        // them.
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)o).type);
    }

    public final int hashCode() {
        return this.typeHashCode;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
