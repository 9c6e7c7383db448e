/*
 * Wraps a request outcome as a status, optional data and optional error, with one factory per
 * status.
 */
package com.evnotra.tfyy.entity

/**
 * 带状态的请求结果
 * */
data class StatusResult<T>(val status: Status, val data: T?, val exception: Throwable?) {

    enum class Status {
        SUCCESS, ERROR, LOADING, COMPLETE
    }

    /**
     * True just for SUCCESS, even when data is null.
     */
    val isSuccess get() = status == Status.SUCCESS

    /**
     * Only success fills data and only error fills exception; loading and complete leave both
     * null.
     */
    companion object {
        @JvmStatic
        fun <T> success(data: T): StatusResult<T> {
            return StatusResult(Status.SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> error(exception: Throwable): StatusResult<T> {
            return StatusResult<T>(Status.ERROR, null, exception)
        }

        @JvmStatic
        fun <T> loading(): StatusResult<T> {
            return StatusResult(Status.LOADING, null, null)
        }

        @JvmStatic
        fun <T> complete(): StatusResult<T> {
            return StatusResult(Status.COMPLETE, null, null)
        }
    }
}
