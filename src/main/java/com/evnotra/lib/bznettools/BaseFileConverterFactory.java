/*
 * Plugs into Retrofit to unwrap the server's response envelope. Each response body is parsed into
 * BaseFiledX to read error_code, error_message, count and the raw data element; only that element
 * is then parsed into the type the call declared. The result is a BaseFiled carrying those fields
 * plus the raw JSON text. For requests, a parameter annotated with FormEncoded is flattened into
 * form fields, and any other body goes to the Gson converter built from the same Gson instance.
 */
package com.evnotra.lib.bznettools;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**通用的Bean转化类
 *
 */
public final class BaseFileConverterFactory extends Converter.Factory {

    /**
     * Gson's own converter factory, used only for request bodies that are not form-encoded.
     */
    public final GsonConverterFactory dataConverter;
    public final Gson gson;

    public BaseFileConverterFactory(Gson gson) {
        this.gson = gson;
        this.dataConverter = GsonConverterFactory.create(gson);
    }

    // 定义response时的自定义解析方式
    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The type passed here is the type of the data member, not of the envelope; convert always
        // returns a BaseFiled that wraps the parsed data.
        return new BaseFiledBodyConverter<>(gson, type);
    }

    // 定义request时的自定义解析方式
    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        for (Annotation annotation : parameterAnnotations) {
            if (annotation instanceof FormEncoded) {
                // The raw cast is needed because the converter's type parameter is not tied to the
                // declared parameter type.
                return (Converter) new FormBodyConverter<>();
            }
        }
        return dataConverter.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    /**
     * 参数使用表单形式的转化类
     *
     * @param <T> 通用参数类型
     */
    public static final class FormBodyConverter<T> implements Converter<T, FormBody> {
        @Override
        public FormBody convert(T value) throws IOException {
            // 将json数据封装成map类型
            Type type = new StringMapTypeToken().getType();
            Gson gson = new Gson();
            // The value is serialized to JSON and read back as Map<String, String>, so flat fields
            // become strings; for example fields a=1 and b="x" become {"a":"1","b":"x"}, while a
            // nested object or array cannot be read as a string and makes Gson throw.
            Map<String, String> params = gson.fromJson(gson.toJson(value), type);
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                // A null name or value throws NullPointerException with these messages before
                // reaching FormBody.
                Objects.requireNonNull(key, "name == null");
                Objects.requireNonNull(val, "value == null");
                form.add(key, val);
            }

            return form.build();
        }
    }

    /**
     * 请求后的数据的解析类，重点是拿到json字符串
     *
     * @param <T>
     */
    public static final class BaseFiledBodyConverter<T> implements Converter<ResponseBody, Object> {
        public Type type;
        public final Gson gson;


        public BaseFiledBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }


        @Override
        public Object convert(ResponseBody value) throws IOException {
            String jsonData = "";
            try {
                jsonData = value.string();
                BaseFiledX baseFiledNew = gson.fromJson(jsonData, BaseFiledX.class); // 解析jsonData中的错误码和错误字符串
                // 拿到具体需要解析的类型后再次解析
                JsonElement rawData = baseFiledNew.data;
                // JsonTreeReader lets Gson read the already parsed element without serializing it
                // again; when data is absent from the JSON, rawData and the result's data are both
                // null.
                Object data = rawData == null ? null : gson.fromJson(new JsonTreeReader(rawData), type);
                BaseFiled<Object> baseFiled = new BaseFiled<>();
                baseFiled.data = data;
                baseFiled.error_code = baseFiledNew.error_code;
                baseFiled.error_message = baseFiledNew.error_message;
                baseFiled.count = baseFiledNew.count;
                baseFiled.jsonX = jsonData;

                return baseFiled;
            } catch (Exception e) {
                Log.e(BaseFiledBodyConverter.class.getSimpleName(), e + "\n" + value);
                throw e;
            } finally {
                value.close();
            }
        }
    }

    /**
     * 最外层的返回包装bean
     */
    public static class BaseFiledX implements Serializable {

        public int error_code;
        public String error_message;
        /**
         * Kept as a JsonElement so its parsing waits until the target type is known.
         */
        public JsonElement data;
        public int count;

        /**
         * Gson can still instantiate the class through this private no-argument constructor by
         * reflection.
         */
        private BaseFiledX() {
        }
    }
}
