// Stand-in for RxHttp (rxhttp.wrapper.param), not served by the registry: a form POST
// (application/x-www-form-urlencoded) whose JSON answer is parsed with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RxHttpFormParam {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final String url;
    private final List<String[]> fields = new ArrayList<>();

    RxHttpFormParam(String url) {
        this.url = url;
    }

    public RxHttpFormParam add(String key, Object value) {
        fields.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    /**
     * On subscribe, POSTs the form on Schedulers.io(); emits the body parsed into type, then
     * completes. A non-2xx answer is an IOException error.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        List<String[]> form = new ArrayList<>(fields);
        return Observable.create((ObservableOnSubscribe<T>) emitter -> {
            try {
                FormBody.Builder body = new FormBody.Builder(StandardCharsets.UTF_8);
                for (String[] field : form) {
                    body.add(field[0], field[1]);
                }
                Request request = new Request.Builder().url(url).post(body.build()).build();
                Call call = CLIENT.newCall(request);
                emitter.setCancellable(call::cancel);
                T value;
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + url);
                    }
                    ResponseBody responseBody = response.body();
                    value = GSON.fromJson(responseBody == null ? "" : responseBody.string(), type);
                }
                if (value == null) {
                    throw new IOException("empty response body for " + url);
                }
                emitter.onNext(value);
                emitter.onComplete();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }
}
