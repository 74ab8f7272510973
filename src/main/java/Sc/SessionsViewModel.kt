package Sc

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's load state: a loading, b loaded. */
class e_2 private constructor(val name: String) {
    companion object {
        @JvmField val a = e_2("loading")
        @JvmField val b = e_2("loaded")
    }
}

/** A screen's view model: [s] its load state; i(expect, update) moves it only from the state it expects. */
class l : ViewModel() {
    val s = State()

    class State {
        val flow = MutableStateFlow<e_2?>(null)
        fun i(expect: e_2?, update: e_2): Boolean = flow.compareAndSet(expect, update)
    }
}

/** The load started in the view model's scope: it ends in the loaded state. */
class k(private val viewModel: l, private val continuation: Any?) : ja.m_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.s.i(e_2.a, e_2.b)
        return Unit
    }
}
