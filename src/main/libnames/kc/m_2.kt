// okhttp3.Headers, built from alternating names and values
package kc

import okhttp3.Headers

class m_2(namesAndValues: Array<String>) {
    val real: Headers = Headers.headersOf(*namesAndValues)
}
