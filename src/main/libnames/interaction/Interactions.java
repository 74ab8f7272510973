// androidx.compose.foundation.interaction.InteractionSource, under a second invented name
package interaction;

public interface Interactions extends InteractionSource {
}
