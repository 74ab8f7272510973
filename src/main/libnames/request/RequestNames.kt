// A request's options (the R8-merged names that app.profile.PlatformHelper.createRequest builds)
package request

interface RequestMode

interface RequestTarget

data class RequestOptions(
    val primary: Int?, val secondary: Int?, val mode: RequestMode, val target: RequestTarget, val values: Set<*>, val extra: Any?,
)
