/*
 * Packs the arguments of one of three composable calls so they can run later as a two-argument
 * function. Each constructor fixes variant, and invoke switches on it. It casts dataOne, dataTwo
 * and seedValue back to the stored types and forwards them, with the composer and a flags value,
 * to VideoMessage, promotableGamesList or IconLabel.
 */
package app.roster;

import app.qualenix.QualeNixScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {

    /**
     * Set only by the constructors: 0 for the two-string form, 1 for the list form, 2 for the
     * image form. Invoke's casts hold because variant and the data fields are final and are
     * written together.
     */
    public final int variant;
    public final int changedFlags;
    public final long seedValue;
    public final Object dataOne;
    public final Object dataTwo;

    public ParameterizedComposable(D0.f_2 imageVector, String str, long j, int i) {
        this.variant = 2;
        this.dataOne = imageVector;
        this.dataTwo = str;
        this.seedValue = j;
        this.changedFlags = i;
    }

    public ParameterizedComposable(String str, String str2, long j, int i) {
        this.variant = 0;
        // The first string goes to dataTwo and the second to dataOne. Invoke passes dataTwo first,
        // so VideoMessage gets the strings in the caller's order.
        this.dataTwo = str;
        this.dataOne = str2;
        this.seedValue = j;
        this.changedFlags = i;
    }

    public ParameterizedComposable(List list, long j, Function1 function1, int i) {
        this.variant = 1;
        this.dataTwo = list;
        this.seedValue = j;
        this.dataOne = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                e0.m_2 composer = (e0.m_2) obj;
                ((Integer) obj2).getClass();
                ChatComponentsKt.VideoMessage((String) this.dataTwo, (String) this.dataOne, this.seedValue, composer, e0.d_2.b0(this.changedFlags | 1));
                break;
            case 1:
                e0.m_2 composer2 = (e0.m_2) obj;
                ((Integer) obj2).intValue();
                QualeNixScreens.promotableGamesList((List) this.dataTwo, this.seedValue, (Function1) this.dataOne, composer2, e0.d_2.b0(this.changedFlags | 1));
                break;
            default:
                e0.m_2 composer3 = (e0.m_2) obj;
                ((Integer) obj2).intValue();
                AttendanceScreens.IconLabel((D0.f_2) this.dataOne, (String) this.dataTwo, this.seedValue, composer3, e0.d_2.b0(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
