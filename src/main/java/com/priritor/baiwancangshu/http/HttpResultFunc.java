package com.priritor.baiwancangshu.http;

import rx.functions.Func1;

/**
 * Unwraps a reply: its data on success, else an ApiException with the server's code and message.
 */
public class HttpResultFunc<T> implements Func1<HttpResult, T> {

    @Override
    @SuppressWarnings("unchecked")
    public T call(HttpResult result) {
        if (result.getCode() != HttpResult.SUCCESS) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        return (T) result.getData();
    }
}
