// okhttp3.internal.platform.Platform
package kd

typealias j_2 = okhttp3.internal.platform.Platform
