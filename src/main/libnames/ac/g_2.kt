// An R8-merged class of small actions: g_2 runs the action it holds; kind 1 over a type's arguments is
// kotlinx.serialization's array element classifier (the first argument's classifier); kind 9 (the coach picker's retry)
// reloads the coach list of the view-model it holds
package ac

class g_2 private constructor(private val action: Function0<*>?, private val kind: Int, private val viewModel: obvarel.ObvaRelViewModel?) :
    ja.a {
    constructor(action: Function0<*>, kind: Int) : this(action, kind, null)

    constructor(kind: Int, typeArguments: List<kotlin.reflect.KType>) : this({ typeArguments[0].classifier }, kind, null)

    constructor(kind: Int, viewModel: obvarel.ObvaRelViewModel) : this(null, kind, viewModel)

    override fun invoke(): Any? {
        if (viewModel != null) {
            viewModel.onSportSelected(viewModel.selectedSport.code)
            return Unit
        }
        return action!!()
    }
}
