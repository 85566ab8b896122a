/*
 * Base handler for responses parsed into a Gson type. A subclass fixes T, the constructor reads
 * that argument from the generic superclass, and getType exposes it so the body can be parsed
 * before onSuccess receives the result.
 */
package com.quamevex.apk.okhttp.response;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GsonResponseHandler<T> implements IResponseHandler{
    Type mType;
    @Override
    public void onProgress(long currentBytes, long totalBytes) {}


    /**
     * 获取当前类泛型的实际参数类型
     */
    public GsonResponseHandler() {
        // 获取当前类泛型的父类泛型类型
        Type superType = getClass().getGenericSuperclass();
        // 判断父类类型是否是泛型类型,如果不是 抛出异常
        if (superType instanceof Class<?>) {
            // Reached when the concrete class extends this one without a type argument, because
            // getGenericSuperclass then returns a plain Class rather than a ParameterizedType.
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType)superType;
        // Only the first type argument is used. For new GsonResponseHandler<List<String>>(){}
        // mType is List<String> in Gson's canonical form.
        mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }
    public final Type getType() {
        return mType;
    }
    /**
     * response is the body parsed into T.
     */
    public abstract void onSuccess(int statusCode, T response);
}
