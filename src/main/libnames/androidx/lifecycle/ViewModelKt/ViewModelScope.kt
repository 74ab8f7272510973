// androidx.lifecycle.ViewModelKt.getViewModelScope (the viewModelScope extension's file class), for Kotlin callers that
// name the file class: Kotlin sees no file class of a library, so the name resolves to this package instead
package androidx.lifecycle.ViewModelKt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
