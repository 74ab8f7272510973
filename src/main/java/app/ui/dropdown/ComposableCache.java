/*
 * Holds one process-wide ComposableLambda that wraps the IconPreviewLambda singleton, built once
 * when the class is initialized.
 */
package app.ui.dropdown;

import composables.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda composableLambda;

    static {
        IconPreviewLambda instance = IconPreviewLambda.INSTANCE;
        composableLambda = new ComposableLambda(false, 549433638, instance);
    }
}
