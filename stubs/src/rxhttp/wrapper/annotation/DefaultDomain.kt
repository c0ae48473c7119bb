// Stand-in for RxHttp (rxhttp.wrapper.annotation.DefaultDomain), which Maven does not serve: marks
// the field whose value is the domain that relative request paths are joined to.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class DefaultDomain
