// androidx.compose.foundation.interaction.MutableInteractionSource, under a second invented name
package interaction;

public interface MutableInteractions extends MutableInteractionSource {
}
