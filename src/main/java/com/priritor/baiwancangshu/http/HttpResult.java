package com.priritor.baiwancangshu.http;

/**
 * The server's reply envelope: a status code (SUCCESS when the call worked), a message and the
 * call's data.
 */
public class HttpResult<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
