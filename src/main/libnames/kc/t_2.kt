// okhttp3.Request.Builder
package kc

typealias t_2 = okhttp3.Request.Builder
