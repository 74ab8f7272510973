// kotlin.Result's Failure (internal to the stdlib), as the serializer caches (ac.n_2) give a failed lookup: its exception
package U9

class m_2(@JvmField val exception: Throwable)
