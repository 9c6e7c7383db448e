/*
 * Typed result produced by the response converter: the server's error code and message, an item
 * count, the parsed data and the raw response text. TaskCallback kind 0 treats error_code 0 with
 * non-null data as success.
 */
package com.evnotra.lib.bznettools;

import java.io.Serializable;

/**
 * 这个类定义返回的具体数据Bean的包装
 * error_code：返回的错误码
 * data：返回的采用泛型传递得到具体数据Bean
 *
 * @param <T> 返回的包装的数据类
 */
public class BaseFiled<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public int error_code;
    public T data;
    public String error_message;
    public int count;

    /**
     * The full raw response body; toString leaves it out.
     */
    public String jsonX;

    @Override
    public String toString() {
        return "BaseFiledNew [error_code=" + error_code + ", count=" + count + ", error_message=" + error_message
                + ", data=" + data + "]";
    }

    public BaseFiled() {
    }

    /**
     * Builds a result holding only an error code and message; data stays null and count stays 0.
     */
    public BaseFiled(int error_code, String info) {
        super();
        this.error_code = error_code;
        this.error_message = info;
    }
}
