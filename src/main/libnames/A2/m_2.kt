// java.lang.Runnable: the block that a main-thread dispatcher posts for a delayed resume
package A2

typealias m_2 = Runnable
