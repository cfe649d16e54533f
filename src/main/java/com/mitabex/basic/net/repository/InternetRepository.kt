/*
 * Wraps RequestAPI calls in Rx pipelines that run the request on the io scheduler and deliver
 * results on the main thread. The dynamic-parameter and media-control calls report through a
 * Subscriber and return a Disposable; disposing it drops the pending callback. The hot-word and
 * recommendation calls return a Single mapped into app beans. One instance is shared through the
 * lazy companion.
 */
package com.mitabex.basic.net.repository

import com.mitabex.basic.bean.common.CommonBook
import com.mitabex.basic.bean.dynamic.DynamicResult
import com.mitabex.basic.bean.media.MediaControl
import com.mitabex.basic.bean.search.SearchHotWord
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.net.Subscriber
import com.mitabex.basic.net.api.RequestAPI
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 动态参数、广告参数、搜索热词与推荐书的请求（经 RequestAPI），回调在主线程
 */
class InternetRepository private constructor() {

    /**
     * Passing both consumers sends an error to onError instead of RxJava's global error handler.
     * onSuccess runs once per emitted item.
     */
    private fun <T> Observable<T>.deliver(subscriber: Subscriber<T>): Disposable =
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriber.onSuccess(it) }, { subscriber.onError(it) })

    /** 动态参数版本 */
    fun checkDynamicParamsVersion(subscriber: Subscriber<BasicResultV4<Int>>): Disposable =
        RequestAPI.getDynamicVersion().deliver(subscriber)

    fun requestDynamicParams(subscriber: Subscriber<DynamicResult>): Disposable =
        RequestAPI.getDynamicList().deliver(subscriber)

    fun requestDynamicParamsFromUrl(url: String, subscriber: Subscriber<DynamicResult>): Disposable =
        RequestAPI.getDynamic(url).deliver(subscriber)

    fun requestMediaControl(subscriber: Subscriber<MediaControl>): Disposable =
        RequestAPI.getMediaControl().deliver(subscriber)

    /**
     * firstOrError takes only the first emission and turns an empty stream into a
     * NoSuchElementException. Null data becomes an empty list, and a null word becomes an empty
     * string.
     */
    fun requestHotWords(): Single<List<SearchHotWord>> =
        RequestAPI.getSearchHot()!!.firstOrError()
            .map { hot ->
                hot.data.orEmpty().map { SearchHotWord().apply { word = it.word ?: ""; wordType = it.wordType; sort = it.sort } }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** 第 [num] 页、每页 [size] 本的推荐书 */
    fun requestRecommendCommonBooks(num: Int, size: Int): Single<List<CommonBook>> =
        RequestAPI.getReaderRecommend(BaseParamConfig.getPackageName(), "", "", "", num.toString(), size.toString())!!
            .firstOrError()
            .map { result ->
                result.data.orEmpty().map {
                    // Only these four fields are copied. Page and size were sent as text, e.g. num
                    // 2 and size 10 become "2" and "10", with the three middle arguments left
                    // empty.
                    CommonBook().apply { book_id = it.book_id; name = it.name; author = it.author; img_url = it.img_url }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    companion object {
        // by lazy is synchronized by default, so concurrent first calls still create a single
        // repository.
        private val repository by lazy { InternetRepository() }

        @JvmStatic
        fun getInstance(): InternetRepository? = repository
    }
}
