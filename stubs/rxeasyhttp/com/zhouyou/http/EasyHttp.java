// Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp), which the registry does not serve: only the
// members this app calls.
package com.zhouyou.http;

import com.zhouyou.http.model.HttpHeaders;

import io.reactivex.disposables.Disposable;

/** Keeps the headers common to every request and cancels subscriptions. */
public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private final HttpHeaders commonHeaders = new HttpHeaders();

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
