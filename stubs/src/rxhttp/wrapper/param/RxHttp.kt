// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp and the toObservable extension), which Maven
// does not serve and which the real library generates from the app's @DefaultDomain field
// (APIHost.API_HOST): the members this app calls.
package rxhttp.wrapper.param

import android.util.Log
import com.cydeto.student.course.http.service.APIHost
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import rxhttp.RxHttpPlugins

/**
 * Builds one request and turns it into an Observable. Relative paths are joined to the domain,
 * which is the system property `cydeto.api.host` when set, otherwise APIHost.API_HOST.
 */
class RxHttp private constructor(private val param: Param) {

    fun add(key: String, value: Any?): RxHttp = apply { param.add(key, value) }

    fun addPath(name: String, value: Any): RxHttp = apply { param.addPath(name, value) }

    fun addQuery(key: String, value: Any?): RxHttp = apply { param.addQuery(key, value) }

    fun addHeader(name: String, value: String?): RxHttp = apply { param.addHeader(name, value) }

    fun setBody(body: Any): RxHttp = apply { param.setBody(body) }

    fun addFile(key: String, path: String?): RxHttp = apply { param.addFile(key, path) }

    /** Parses the response body into T, keeping T's full generic type. */
    inline fun <reified T : Any> toObservable(): Observable<T> = toObservable(object : TypeToken<T>() {}.type)

    /**
     * On subscribe, sends the request with OkHttp on the io scheduler and parses the body with
     * Gson into [type]. A non-2xx answer and IO or parse failures end in onError.
     */
    fun <T : Any> toObservable(type: Type): Observable<T> = send { body -> Param.gson.fromJson<T>(body, type) }

    /** The body as it came (empty for a 204), for answers that are not JSON. */
    fun toObservableString(): Observable<String> = send { body -> body }

    private fun <T : Any> send(read: (String) -> T): Observable<T> = Observable.fromCallable<T> {
        val request = param.buildRequest(
            System.getProperty("cydeto.api.host") ?: APIHost.API_HOST,
            RxHttpPlugins.onParamAssembly,
        )
        RxHttpPlugins.okHttpClient.newCall(request).execute().use { response ->
            if (RxHttpPlugins.debug) Log.d("RxHttp", "${request.method} ${request.url} -> ${response.code}")
            // A non-2xx answer ends here in a plain IOException holding only the code and message;
            // RxHttp itself throws HttpStatusCodeException, which also keeps the response body.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
            read(response.body!!.string())
        }
    }.subscribeOn(Schedulers.io())

    companion object {
        fun get(path: String) = RxHttp(Param("GET", path, Param.BodyType.NONE))

        fun postJson(path: String) = RxHttp(Param("POST", path, Param.BodyType.JSON))

        fun putJson(path: String) = RxHttp(Param("PUT", path, Param.BodyType.JSON))

        fun putBody(path: String) = RxHttp(Param("PUT", path, Param.BodyType.JSON))

        fun postForm(path: String) = RxHttp(Param("POST", path, Param.BodyType.FORM))
    }
}

/** The same as [RxHttp.toObservable], for callers that import it. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified T : Any> RxHttp.toObservable(): Observable<T> = toObservable(object : TypeToken<T>() {}.type)
