// androidx.compose.foundation.IndicationNodeFactory, under an invented name
package effects;

public interface IndicationInstance extends androidx.compose.foundation.IndicationNodeFactory, Indication {
}
