package app.player

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

/**
 * The HTTP data sources a stream's player reads its playlist and segments through. [defaults] is the
 * constructor's defaults mask (its user agent, timeouts and redirects left as the library sets them).
 */
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
class HlsDataSourceFactory(defaults: Int) : DataSource.Factory by DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
