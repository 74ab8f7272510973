// androidx.activity.result.ActivityResultLauncher, under its R8 name: the host activity's launcher a payment launcher is handed
package g;

public abstract class d_2<I> extends androidx.activity.result.ActivityResultLauncher<I> {
}
