/*
 * Captures a generic type at runtime, either from a subclass's type argument or from a given Type,
 * and stores its canonical form, raw class and hash. Equality compares canonical types through
 * TypeUtils, so tokens for the same type are equal whichever constructor built them.
 */
package reflect2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import types.TypeUtils;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    @SuppressWarnings("unchecked")
    public TypeToken() {
        // For new TypeToken<List<String>>() {}, the generic superclass is TypeToken<List<String>>
        // and its first argument is List<String>; a subclass without a type argument yields a
        // plain Class and is rejected.
        Type superclass = this.getClass().getGenericSuperclass();

        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterized = (ParameterizedType) superclass;
        this.type = TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        // Computed once from the canonical type and returned as is by hashCode.
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken<?>
                && TypeUtils.typesEqual(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(type);
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
}
