/*
 * Stateless key type for reading a creation callback out of CreationExtras; the router keeps its
 * single shared instance.
 */
package app.di.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationCallbackKey implements CreationExtras.Key {
}
