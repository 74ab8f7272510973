// com.google.android.gms.tasks.TaskCompletionSource
package tasks

typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Void?>
