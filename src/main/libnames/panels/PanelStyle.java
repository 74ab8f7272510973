// kotlin.jvm.functions.Function3: a material text field's content colour for an input phase, @Composable (InputPhase) -> Color
package panels;

public interface PanelStyle extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
