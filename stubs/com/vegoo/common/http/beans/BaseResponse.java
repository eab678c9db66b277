/*
 * Stand-in for the maker's com.vegoo.common.http.beans.BaseResponse: the envelope of a chat server
 * answer, read by Gson.
 */
package com.vegoo.common.http.beans;

public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
