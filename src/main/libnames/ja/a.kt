// kotlin.jvm.functions.Function0 (what implements it also stands under the other Function0 names)
package ja

interface a : kotlin.jvm.functions.Function0<Any?>, Function0, functions.Callback, callbacks.Callback
