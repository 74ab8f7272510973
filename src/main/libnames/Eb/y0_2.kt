// kotlinx.coroutines.Job: e(cause) is cancel(cause)
package Eb

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

typealias y0_2 = Job

fun Job.e(cause: CancellationException?) = cancel(cause)
