package api;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets ad-service methods return Observable&lt;T&gt;: subscribing runs the call once and emits the
 * body, or fails with HttpException for a non-2xx answer or an empty body. The subscriber picks
 * the thread (ResponseTransformer subscribes on io).
 */
public final class ObservableCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory; a raw Observable without a type
        // argument is also left to others.
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For Observable<BidResponse> this is BidResponse, the type the converter must produce.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Observable<Object> adapt(final Call<Object> call) {
                return Observable.fromCallable(() -> {
                    // Cloned so every subscription runs a fresh call, since a Call can be executed
                    // only once.
                    Response<Object> response = call.clone().execute();
                    Object body = response.body();
                    // A 2xx with no body, such as 204, fails too, because an Observable cannot
                    // emit null.
                    if (!response.isSuccessful() || body == null) {
                        throw new HttpException(response);
                    }
                    return body;
                });
            }
        };
    }
}
