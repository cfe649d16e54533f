/*
 * Builds RxJava 2 transformers that set subscribe, observe and unsubscribe threads and, in some
 * variants, unwrap result wrappers through BasicResultMapper, UserResultMapper or an inline
 * CommonResult check. Each io-to-main variant subscribes and unsubscribes on Schedulers.io() and
 * observes on the Android main thread. When an unwrapping map follows observeOn, the unwrapping
 * itself runs on the observe thread. transformerForMode picks a Flowable chain from an int mode.
 * Several names build identical chains or simply delegate to ioMainFlowableTransformer.
 */
package com.mitabex.basic.net.rx

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.CommonResult
import com.mitabex.basic.bean.user.BasicResultV4
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * RxJava 线程调度与结果转换工具
 */
object SchedulerHelper {
    /**
     * These three mode values are read only by transformerForMode; any other int behaves like
     * MODE_PASSTHROUGH.
     */
    const val MODE_IO_ONLY = 128
    const val MODE_MAIN_THREAD = 129
    const val MODE_PASSTHROUGH = 130

    /**
     * This variant changes no threads, so mapping runs on whatever thread the upstream emits on.
     */
    fun <T> basicMaybeTransformer(): MaybeTransformer<BasicResult<T>, T> =
        MaybeTransformer { it.map(BasicResultMapper()) }

    fun <T> basicObservableTransformer(): ObservableTransformer<BasicResult<T>, T> =
        ObservableTransformer { it.map(BasicResultMapper()) }

    fun <T> ioMainBasicMaybeTransformer(): MaybeTransformer<BasicResult<T>, T> =
        MaybeTransformer {
            // Because map comes after observeOn, BasicResultMapper runs on the main thread.
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(BasicResultMapper())
        }

    /**
     * Subscription, delivery and disposal all stay on the io scheduler.
     */
    fun <T> ioFlowableTransformer(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
        }

    fun <T> ioBasicMaybeTransformer(): MaybeTransformer<BasicResult<T>, T> =
        MaybeTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(BasicResultMapper())
        }

    fun <T> ioObservableTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
        }

    fun <T> ioBasicObservableTransformer(): ObservableTransformer<BasicResult<T>, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(BasicResultMapper())
        }

    /**
     * Builds the same chain as ioFlowableTransformer.
     */
    fun <T> ioRoundTripFlowableTransformer(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
        }

    fun <T> ioMainFlowableTransformer(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
        }

    /**
     * Builds the same chain as ioMainBasicMaybeTransformer.
     */
    fun <T> ioMainBasicMaybeTransformerAlt(): MaybeTransformer<BasicResult<T>, T> =
        MaybeTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(BasicResultMapper())
        }

    fun <T> ioMainObservableTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
        }

    fun <T> ioMainBasicObservableTransformer(): ObservableTransformer<BasicResult<T>, T> =
        ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(BasicResultMapper())
        }

    /**
     * Builds the same chain as ioMainObservableTransformer.
     */
    fun <T> ioMainObservableTransformerAlt(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
        }

    /**
     * Builds the same chain as ioObservableTransformer.
     */
    fun <T> ioIoObservableTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
        }

    /**
     * Builds the same chain as ioMainFlowableTransformer.
     */
    fun <T> ioMainFlowableTransformerAlt(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
        }

    /**
     * Builds the same chain as ioFlowableTransformer.
     */
    fun <T> ioIoFlowableTransformer(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
        }

    /**
     * The unchecked cast is needed because data's declared type does not match T directly; the
     * cast itself does not check for null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> ioMainUnwrapFlowableTransformer(): FlowableTransformer<CommonResult<T>, T> =
        FlowableTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map { result ->
                    if (!result.checkResultAvailable()) {
                        // Only checkResultAvailable() decides failure here. RxJava 2 map rejects a
                        // null return with a NullPointerException, so null data ends the stream
                        // with that error instead of this Throwable.
                        throw Throwable("请求 $result 失败")
                    }
                    result.data as T
                }
        }

    /**
     * Same threading as the other io-to-main transformers, but unwraps BasicResultV4 through
     * UserResultMapper on the main thread.
     */
    fun <T> ioMainUserMaybeTransformer(): MaybeTransformer<BasicResultV4<T>, T> =
        MaybeTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(UserResultMapper())
        }

    /**
     * This variant changes no threads; it only unwraps through BasicResultMapper.
     */
    fun <T> basicFlowableTransformer(): FlowableTransformer<BasicResult<T>, T> =
        FlowableTransformer { it.map(BasicResultMapper()) }

    // 未识别的模式原样返回上游
    fun <T> transformerForMode(mode: Int): FlowableTransformer<T, T> =
        when (mode) {
            // With no observeOn, downstream receives items on the thread that emits them; for
            // example, transformerForMode(128) gives this chain.
            MODE_IO_ONLY -> FlowableTransformer {
                it.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
            }
            // Mode 129 gives the standard io-to-main chain, while 130 or any unlisted value such
            // as 0 gives the identity transformer.
            MODE_MAIN_THREAD -> FlowableTransformer {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
            }
            else -> FlowableTransformer { it }
        }

    /** io 上订阅，主线程上接收（Observable） */
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ioMainObservableTransformer()

    /** io 上订阅，主线程上接收（Flowable） */
    fun <T> flowableTransformer(): FlowableTransformer<T, T> = ioMainFlowableTransformer()

    /**
     * This, ioToMainFlowable, schedulerHelper and flowableTransformer all return
     * ioMainFlowableTransformer(), so they behave the same way.
     */
    fun <T> flowableIoToMain(): FlowableTransformer<T, T> = ioMainFlowableTransformer()

    fun <T> ioToMainFlowable(): FlowableTransformer<T, T> = ioMainFlowableTransformer()

    fun <T> schedulerHelper(): FlowableTransformer<T, T> = ioMainFlowableTransformer()
}
