// androidx.compose.foundation.IndicationKt's LocalIndication default factory (package-private there, so reached by reflection)
package effects;

import java.lang.reflect.Field;
import kotlin.jvm.functions.Function0;

public final class NoIndicationImpl implements Function0<androidx.compose.foundation.Indication> {
    public static final NoIndicationImpl INSTANCE = new NoIndicationImpl();

    private final Function0<?> real;

    private NoIndicationImpl() {
        try {
            Field field = Class.forName("androidx.compose.foundation.IndicationKt$LocalIndication$1").getField("INSTANCE");
            field.setAccessible(true);
            this.real = (Function0<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("IndicationKt.LocalIndication", e);
        }
    }

    @Override
    public androidx.compose.foundation.Indication invoke() {
        return (androidx.compose.foundation.Indication) real.invoke();
    }
}
