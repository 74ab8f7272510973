// androidx.compose.foundation.Indication, under an invented name
package effects;

public interface Indication extends androidx.compose.foundation.Indication {
}
