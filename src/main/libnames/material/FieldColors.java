// androidx.compose.material.TextFieldColors, under an invented name
package material;

public interface FieldColors extends androidx.compose.material.TextFieldColors {
}
