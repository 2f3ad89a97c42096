/*
 * Base RxJava 1 subscriber that turns any error from a request stream into an ApiException and
 * shows it to the user. Its completion and item handlers are empty for subclasses to override. The
 * final onError walks the cause chain, classifies the throwable it stops on, and hands an
 * ApiException to a protected overload that subclasses may override.
 */
package com.priritor.baiwancangshu.http;

import android.net.ParseException;

import com.priritor.baiwancangshu.event.LoginConflictEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.google.gson.JsonParseException;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.utlis.TUtils;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 统一处理错误
 */
public abstract class AppSubscriber<T> extends Subscriber<T> {


    @Override
    public void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        Timber.e(e);
        Throwable throwable = e;
        e.printStackTrace();

        // e 最终为根异常的直接包装者（无 cause 时为自身）
        while (throwable.getCause() != null) {
            // Trace: if A wraps B and B has no cause, one pass sets e to A and throwable to B, so
            // the checks below test A, not B. An error with no cause is tested as itself.
            e = throwable;
            throwable = throwable.getCause();
        }
        if (e instanceof HttpException) {

            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            switch (code) {
                //401 与 403 均按权限错误处理
                case 401:
                case 403:
                    Timber.e("权限错误PermissionExpireException...");
                    // The argument's static type is ApiException, so Java picks the protected
                    // overload, not this method. The same holds for every onError call below.
                    onError(new ApiException(ApiException.FORBIDDEN, ApiException.permissionExpireErrorMsg));
                    break;
                default:
                    Timber.e("网络错误HttpException...");
                    // The code passed on is the same either way. Only the text differs, depending
                    // on whether the device has a connection.
                    if (!NetUtils.isNetworkConnected()){
                        onError(new ApiException(code, ApiException.networkMsg));
                    }else {
                        onError(new ApiException(code, ApiException.normalError));
                    }
                    break;
            }

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            Timber.e("解析错误ParseException...");
            onError(new ApiException(ApiException.PARSE_ERROR, ApiException.parseMsg));

        } else if (e instanceof ApiException) {
            Timber.e("服务器返回的错误ApiException...");
            ApiException baseException = (ApiException) e;
            onError(baseException);
        } else {
            Timber.e("未知错误UnknownException..." + e.getMessage());
            onError(new ApiException(ApiException.UNKNOWN, ApiException.unknownMsg));

        }

    }

    /**
     * Code 10001 marks the user logged out through DbUtil, posts a LoginConflictEvent on the app
     * bus and shows the fixed loginError text. Any other code shows getMsg.
     */
    protected void onError(ApiException e) {
        if (ApiException.APP_CODE_LOGIN_CONFLICT == e.getCode()) {
            DbUtil.setUserLogin(false);
            AppBus.getInstance().post(new LoginConflictEvent());
            TUtils.show(ApiException.loginError);
        } else {
            TUtils.show(e.getMsg());
        }
    }


    @Override
    public void onNext(T t) {

    }
}
