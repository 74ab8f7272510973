/*
 * Extension that suspends on run(null) and ignores its result.
 */
package app.auth.flow

import app.repository.CallRepository

suspend fun CallRepository.RepositoryCallCoroutine() {
  run(null)
}
