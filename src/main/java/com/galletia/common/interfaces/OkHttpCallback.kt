package com.galletia.common.interfaces

/**
 * Result of one request made through OkHttpUtils. Every method is called on the main thread.
 */
interface OkHttpCallback<T> {
    /** code 200: the whole body parsed into the requested class */
    fun onSuccess(bean: T)

    /** any other code, with the server's msg */
    fun onError(code: Int, msg: String)

    /** the request did not complete (network error); not called for a cancelled request */
    fun onFailure(e: Exception)
}
