package adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts service methods that return Call<R> (and suspend methods, which Retrofit runs through
 * Call<R>): the call is handed back as it is, to be executed by the caller or by the coroutine.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory. A raw Call with no type argument is
        // also left to other factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            // The call is not wrapped: the same Call goes back, so execute and cancel act on
            // Retrofit's own call.
            override fun adapt(call: Call<Any>): Call<Any> = call
        }
    }
}
