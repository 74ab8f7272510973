// androidx.compose.material.TextFieldColors
package V;

public interface u0_2 extends androidx.compose.material.TextFieldColors {
}
