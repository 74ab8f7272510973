package app.repository

/** A repository call that a flow step waits on (`run(null)`) before it reads its fields. */
interface CallRepository {
    suspend fun run(argument: Any?)
}
