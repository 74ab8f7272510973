// androidx.media3.datasource.DefaultHttpDataSource.Factory (as a DataSource.Factory)
package C

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

class a1_2(private val kind: Int) : DataSource.Factory {
    private val factory = DefaultHttpDataSource.Factory()

    override fun createDataSource(): DataSource = factory.createDataSource()
}
