// Stand-in for RxHttp (rxhttp.wrapper.param.Param), which Maven does not serve: the request being
// built, as the generated RxHttp class and the assembly hook in RxHttpPlugins use it.
package rxhttp.wrapper.param

import com.google.gson.Gson
import java.io.File
import java.net.URLConnection
import java.net.URLEncoder
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One request: [method], the [path] (relative to the domain or an absolute http(s) URL) and how its
 * values are sent. GET sends add() values in the query string, JSON sends them (or setBody) as a
 * JSON object, FORM sends them as form fields, multipart once a file is added.
 */
class Param internal constructor(
    private val method: String,
    private val path: String,
    private val bodyType: BodyType,
) {

    internal enum class BodyType { NONE, JSON, FORM }

    private val pathValues = LinkedHashMap<String, String>()
    private val queryValues = ArrayList<Pair<String, String>>()
    private val fields = LinkedHashMap<String, Any?>()
    private val files = ArrayList<Pair<String, File>>()
    private var headers = Headers.Builder()
    private var body: Any? = null

    fun add(key: String, value: Any?): Param {
        if (bodyType == BodyType.NONE) addQuery(key, value) else fields[key] = value
        return this
    }

    fun addPath(name: String, value: Any): Param {
        pathValues[name] = URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20")
        return this
    }

    /** A null value leaves the key out of the query string. */
    fun addQuery(key: String, value: Any?): Param {
        if (value != null) queryValues.add(key to value.toString())
        return this
    }

    /** A null value leaves the header out. */
    fun addHeader(name: String, value: String?): Param {
        if (value != null) headers.add(name, value)
        return this
    }

    fun setBody(body: Any): Param {
        this.body = body
        return this
    }

    /** A null path adds no file. */
    fun addFile(key: String, path: String?): Param {
        if (path != null) files.add(key to File(path))
        return this
    }

    /**
     * Runs the assembly hook on this param and builds the OkHttp request against [domain]. Headers
     * the hook adds are dropped again afterwards, so a second subscription does not send them twice.
     */
    internal fun buildRequest(domain: String, assembly: ((Param) -> Unit)?): Request {
        val ownHeaders = headers.build()
        assembly?.invoke(this)
        var filledPath = path
        pathValues.forEach { (name, value) -> filledPath = filledPath.replace("{$name}", value) }
        val url = if (filledPath.startsWith("http://", true) || filledPath.startsWith("https://", true)) {
            filledPath
        } else {
            domain.trimEnd('/') + "/" + filledPath.trimStart('/')
        }
        val httpUrl = url.toHttpUrl().newBuilder()
            .apply { queryValues.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
        val request = Request.Builder()
            .url(httpUrl)
            .headers(headers.build())
            .method(method, requestBody())
            .build()
        headers = ownHeaders.newBuilder()
        return request
    }

    private fun requestBody(): RequestBody? = when (bodyType) {
        BodyType.NONE -> null
        BodyType.JSON -> gson.toJson(body ?: fields).toRequestBody(JSON)
        BodyType.FORM -> if (files.isEmpty()) {
            FormBody.Builder()
                .apply { fields.forEach { (key, value) -> if (value != null) add(key, value.toString()) } }
                .build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                fields.forEach { (key, value) -> if (value != null) addFormDataPart(key, value.toString()) }
                files.forEach { (key, file) ->
                    val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                    addFormDataPart(key, file.name, file.asRequestBody(type.toMediaType()))
                }
            }.build()
        }
    }

    internal companion object {
        val gson = Gson()
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
