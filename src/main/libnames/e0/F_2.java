// androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect's block answers, disposed on leaving
package e0;

public interface F_2 extends androidx.compose.runtime.DisposableEffectResult {
}
