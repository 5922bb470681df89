/*
 * Holds a key, a value and a list of tags, with equality and hashing both built on the same three
 * fields so equal instances hash alike and work as map or set keys.
 */
package app.dispatch3;

import java.util.List;
import java.util.Objects;

public final class CacheKey {
    public String key;
    public List tags;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // Objects.equals treats two nulls as equal, so unset fields still match, and tags compare
        // element by element through List.equals.
        if (!(Objects.equals(this.key, cacheKey.key) && Objects.equals(this.value, cacheKey.value) && Objects.equals(this.tags, cacheKey.tags))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.value, this.tags);
    }
}
