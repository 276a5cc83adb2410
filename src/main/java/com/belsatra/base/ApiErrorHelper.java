/*
 * Maps any throwable from a network call to an ApiException with a code string and a user-facing
 * message. It tests exception types in a fixed order, and the order matters: ConnectException is a
 * subclass of IOException, so it must be checked before the general timeout case. An ApiException
 * already thrown is passed through unchanged.
 */
package com.belsatra.base;

import android.content.Context;

import com.belsatra.R;
import com.belsatra.network.ApiException;

import java.io.IOException;
import java.net.ConnectException;

import retrofit2.adapter.rxjava.HttpException;

public class ApiErrorHelper {

    public static ApiException handleCommonError(Context ctx, Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int status = httpException.response().code();
            httpException.response().errorBody();
            // A 403 status gets code "403" and the token-invalid message; any other HTTP status
            // uses code "1221".
            if (status == 403) {
                return new ApiException("403", ctx.getString(R.string.token_invalid));
            }
            // Example: a 500 response gives code "1221" with the message "500:" followed by the
            // exception's message.
            return new ApiException("1221", status + ":" + e.getMessage());
        }
        if (e instanceof ConnectException) {
            return new ApiException("1224", ctx.getString(R.string.server_connection_failed));
        }
        if (e instanceof IOException) {
            return new ApiException("1222", ctx.getString(R.string.request_timed_out));
        }
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // Anything not matched above gets code "1223" and keeps its original message, which may be
        // null.
        return new ApiException("1223", e.getMessage());
    }
}
