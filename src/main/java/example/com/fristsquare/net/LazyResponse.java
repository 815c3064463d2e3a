/*
 * Wraps every response as status, info and data; once delivered through JsonCallback, status is
 * always 1, since any other value is thrown there.
 */
package example.com.fristsquare.net;

import java.io.Serializable;

/**
 * 服务器返回的统一格式 {status, info, data}，status 为 1 表示成功
 */
public class LazyResponse<T> implements Serializable {

    public int status;
    public String info;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
