// androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect's body answers, disposed when it leaves.
package effects;

import androidx.compose.runtime.DisposableEffectResult;

public interface Disposable extends DisposableEffectResult {
}
