// androidx.compose.foundation.lazy.LazyItemScope: the scope of a lazy list's item, under its R8 name
package androidx.compose.foundation.lazy;

public interface a extends LazyItemScope {
}
