// Stand-in for RxHttp (rxhttp.RxHttpPlugins), which Maven does not serve: the members this app calls.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

/**
 * Global settings shared by every request: the OkHttp client that sends it, debug logging and the
 * hook that runs on each request just before it is sent.
 */
object RxHttpPlugins {

    private var client: OkHttpClient? = null

    internal var debug = false
        private set

    internal var onParamAssembly: ((Param) -> Unit)? = null
        private set

    internal val okHttpClient: OkHttpClient
        get() = client ?: OkHttpClient().also { client = it }

    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    fun setDebug(debug: Boolean): RxHttpPlugins {
        this.debug = debug
        return this
    }

    fun setOnParamAssembly(onParamAssembly: (Param) -> Unit): RxHttpPlugins {
        this.onParamAssembly = onParamAssembly
        return this
    }
}
