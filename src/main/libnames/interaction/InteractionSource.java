// androidx.compose.foundation.interaction.InteractionSource, under an invented name
package interaction;

public interface InteractionSource extends androidx.compose.foundation.interaction.InteractionSource {
}
