// androidx.compose.foundation.interaction.MutableInteractionSource, under an invented name
package interaction;

public interface MutableInteractionSource
        extends androidx.compose.foundation.interaction.MutableInteractionSource, InteractionSource {
}
