/*
 * Keeps a cache of preloaded reader-page ad media and fills it in the background with one worker
 * thread that drains a queue of ReaderPreloadConfig entries. Callers add positions through
 * startPreloading, enqueuePosition or the take methods. The thread polls the queue while an
 * activity is set and a permit is free, and loadByType sends each entry to one of four loaders.
 * Each loader takes a semaphore permit and registers listeners that lead to a handle*Result
 * method, which stores the media or counts the failure, returns the permit and, on failure,
 * schedules a delayed re-enqueue. The take methods hand out a valid cached media, remove it and
 * queue the same position again so it refills. startPreloading must run once to start the thread;
 * entries queued earlier just wait.
 */
package com.torbebex.reader.manager

import android.annotation.SuppressLint
import android.app.Activity
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.manager.bean.ReaderPreloadConfig
import com.orhanobut.logger.Logger
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import com.youth.mob.media.type.splash.MobSplashMedia
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.Semaphore

/**
 * 阅读页相关广告预加载管理类
 * 通过信号量限制同时进行的预加载请求数为2
 * PositionID类型 存在三种及以上获取模式
 */
@SuppressLint("StaticFieldLeak")
object ReaderPreloadManager {
  private val logTag = ReaderPreloadManager::class.java.simpleName
  /**
   * Only startPreloading assigns this, and only with an activity that is not finishing. Every
   * loader and the worker loop check hasActivity() first, because reading it before assignment
   * throws.
   */
  lateinit var activity: Activity
  /**
   * startPreloading sets this and nothing here clears it, not even reset(), so the worker thread
   * is started at most once.
   */
  @Volatile
  var preloadStarted = false
  /**
   * Created on first use. A wakeUp() before start() only sets the pending flag, which the loop
   * uses up at its first wait.
   */
  private val preloadThread by lazy {
    createPreloadThread()
  }
  /**
   * Fair semaphore that starts with 2 permits. Loaders acquire a permit and the handle*Result
   * methods release it. The worker only polls while availablePermits() > 0, so a loader reached
   * from the loop usually finds a permit free.
   */
  var permits = Semaphore(2, true)
  /**
   * The worker takes entries from the head with pollFirst(). The queue can hold duplicates because
   * enqueuePosition and enqueueConfiguredPositions add without checking.
   */
  val waitingQueue by lazy {
    createWaitingQueue()
  }
  /**
   * Position ids with a request in flight. An id is added right after a permit is acquired and
   * removed in the result handlers; enqueueIfAbsent reads the set to skip positions that are
   * already loading.
   */
  private val loadingPositions by lazy {
    Collections.synchronizedSet(createLoadingPositions())
  }
  /**
   * Holds preloaded media of four different types, keyed by cache key, so every reader checks the
   * type with is before using an entry.
   */
  private val mediaCache by lazy {
    Collections.synchronizedMap(createMediaCache())
  }
  /**
   * Consecutive failures per cache key. Each failed result adds one and a success removes the
   * entry; the count scales the short retry delay.
   */
  private val failedCounts by lazy {
    Collections.synchronizedMap(createFailedCounts())
  }

  /**
   * 重复请求时间 - 超长时间(300S)
   */
  private fun retryDrawLongDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  /**
   * 重复请求时间 - 短时间 (10 * FailedCount(S))
   */
  private fun retryDrawShortDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  /**
   * 重复请求时间 - 超长时间(300S)
   */
  private fun retryListFlowLongDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  /**
   * 重复请求时间 - 短时间 (10 * FailedCount(S))
   */
  private fun retryListFlowShortDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  /**
   * 重复请求时间 - 超长时间(300S)
   */
  private fun retryMixedLongDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  /**
   * 重复请求时间 - 短时间 (10 * FailedCount(S))
   */
  private fun retryMixedShortDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  /**
   * Draw 信息流 - 广告加载成功
   */
  private fun onDrawLoaded(config: ReaderPreloadConfig, media: MobDrawFeedMedia) =
    Logger.t(logTag).e("Draw信息流广告预加载成功: PositionId=${config.positionId}").also {
      handleDrawResult(config, media)
    }

  /**
   * Draw 信息流 - 广告加载失败
   */
  private fun onDrawFailed(config: ReaderPreloadConfig, code: Int, message: String) =
    Logger.t(logTag).e("Draw信息流广告预加载失败: PositionId=${config.positionId}, Code=$code, Message=$message").also {
      // Failures pass on the error code, which picks the retry delay in handleDrawResult.
      handleDrawResult(config, null, code)
    }

  /**
   * 信息流 - 广告加载成功
   */
  private fun onListFlowLoaded(config: ReaderPreloadConfig, media: MobListFlowMedia) =
    Logger.t(logTag).e("信息流广告预加载成功: PositionId=${config.positionId}").also {
      handleListFlowResult(config, media)
    }

  /**
   * 信息流 - 广告加载失败
   */
  private fun onListFlowFailed(config: ReaderPreloadConfig, code: Int, message: String) =
    Logger.t(logTag).e("信息流广告预加载失败: PositionId=${config.positionId}, Code=$code, Message=$message").also {
      handleListFlowResult(config, null, code)
    }

  /**
   * 混合类型 - 广告加载成功
   */
  private fun onMixedLoaded(config: ReaderPreloadConfig, media: MobMixedMedia) =
    Logger.t(logTag).e("混合类型广告请求成功: PositionId=${config.positionId}").also {
      handleMixedResult(config, media)
    }

  /**
   * 混合类型 - 广告加载失败
   */
  private fun onMixedFailed(config: ReaderPreloadConfig, code: Int, message: String) =
    Logger.t(logTag).e("混合类型广告请求失败: PositionId=${config.positionId}, Code=$code, Message=$message").also {
      handleMixedResult(config, null, code)
    }

  /**
   * 开屏 - 广告加载成功
   */
  private fun onSplashLoaded(config: ReaderPreloadConfig, media: MobSplashMedia) =
    Logger.t(logTag).e("开屏广告预加载成功: PositionId=${config.positionId}").also {
      handleSplashResult(config, media)
    }

  /**
   * 开屏 - 广告加载失败
   */
  private fun onSplashFailed(config: ReaderPreloadConfig, code: Int, message: String) =
    Logger.t(logTag).e("开屏广告预加载失败: PositionId=${config.positionId}, Code=$code, Message=$message").also {
      handleSplashResult(config, null, code)
    }

  /**
   * 重复请求时间 - 超长时间(300S)
   */
  private fun retrySplashLongDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  /**
   * 重复请求时间 - 短时间 (10 * FailedCount(S))
   */
  private fun retrySplashShortDelay(config: ReaderPreloadConfig) = enqueueIfAbsent(config)

  private fun createMediaCache(): LinkedHashMap<String, Any> = linkedMapOf()

  private fun createFailedCounts(): LinkedHashMap<String, Int> = linkedMapOf()

  private fun createLoadingPositions(): HashSet<String> = hashSetOf()

  private fun createPreloadThread(): ReaderMediaPreloadThread = ReaderMediaPreloadThread()

  private fun createWaitingQueue(): LinkedBlockingDeque<ReaderPreloadConfig> = LinkedBlockingDeque()

  fun hasActivity() = this::activity.isInitialized

  /**
   * 处理 Draw 信息流预加载结果
   */
  private fun handleDrawResult(config: ReaderPreloadConfig, media: MobDrawFeedMedia?, code: Int = -1) {
    // A success ends the failure streak and stores the media, replacing any older entry under the
    // same key.
    if (media != null) {
      failedCounts.remove(config.cacheKey())
      mediaCache[config.cacheKey()] = media
    } else {
      // The first failure stores 1, the next one 2, and so on until a success removes the entry.
      failedCounts[config.cacheKey()] = failedCounts.getOrDefault(config.cacheKey(), 0) + 1
    }
    // This cleanup runs for both outcomes and before the retry logic, so the position can be
    // queued again and the permit taken in loadDrawFeed is returned.
    loadingPositions.remove(config.positionId)
    // 释放信号量
    permits.release()
    // 判断是否预加载失败
    if (media == null) {
      // The ?: 1 fallback only applies if the entry was removed after the increment, for example
      // by a concurrent success for the same key.
      val failedCount = failedCounts[config.cacheKey()] ?: 1
      Logger.t(logTag).d("广告预加载失败次数: Key=${config.cacheKey()}, FailedCount=$failedCount, DelayTime=${failedCount * 10}S")
      // Code 6001 retries after a fixed 300000 ms. Any other code waits failedCount × 10 s, so a
      // third consecutive failure waits 30000 ms. A success passes the default -1 but never
      // reaches this branch.
      if (code == 6001) {
        // 错误码6001时间隔5分钟后再重试
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          // The retry is skipped when a config with the same cache key is already waiting. When
          // the delayed enqueueIfAbsent fires, it runs its own duplicate checks.
          postDelayedRunnable(300000) {
            retryDrawLongDelay(config)
          }
        }
      } else {
        // 其他错误加入队列再次请求
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          postDelayedRunnable(failedCount * 10 * 1000L) {
            retryDrawShortDelay(config)
          }
        }
      }

    }
    // 唤醒线程以加载新的请求
    if (waitingQueue.isNotEmpty()) {
      // This handler has just freed a permit, which may be the only thing the worker was waiting
      // for.
      preloadThread.wakeUp()
    }
  }

  /**
   * 处理信息流预加载结果
   */
  private fun handleListFlowResult(config: ReaderPreloadConfig, media: MobListFlowMedia?, code: Int = -1) {
    // List-flow results get the same bookkeeping as handleDrawResult; only the retry functions
    // differ.
    if (media != null) {
      failedCounts.remove(config.cacheKey())
      mediaCache[config.cacheKey()] = media
    } else {
      failedCounts[config.cacheKey()] = failedCounts.getOrDefault(config.cacheKey(), 0) + 1
    }
    loadingPositions.remove(config.positionId)
    // 释放信号量
    permits.release()
    // 判断是否预加载失败
    if (media == null) {
      val failedCount = failedCounts[config.cacheKey()] ?: 1
      Logger.t(logTag).d("广告预加载失败次数: Key=${config.cacheKey()}, FailedCount=$failedCount, DelayTime=${failedCount * 10}S")
      if (code == 6001) {
        // 错误码6001时间隔5分钟后再重试
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          postDelayedRunnable(300000) {
            retryListFlowLongDelay(config)
          }
        }
      } else {
        // 其他错误加入队列再次请求
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          postDelayedRunnable(failedCount * 10 * 1000L) {
            retryListFlowShortDelay(config)
          }
        }
      }

    }
    // 唤醒线程以加载新的请求
    if (waitingQueue.isNotEmpty()) {
      preloadThread.wakeUp()
    }
  }

  /**
   * 处理混合类型预加载结果
   */
  private fun handleMixedResult(config: ReaderPreloadConfig, media: MobMixedMedia?, code: Int = -1) {
    // Mixed-media results get the same bookkeeping as handleDrawResult; only the retry functions
    // differ.
    if (media != null) {
      failedCounts.remove(config.cacheKey())
      mediaCache[config.cacheKey()] = media
    } else {
      failedCounts[config.cacheKey()] = failedCounts.getOrDefault(config.cacheKey(), 0) + 1
    }
    loadingPositions.remove(config.positionId)
    // 释放信号量
    permits.release()
    // 判断是否预加载失败
    if (media == null) {
      val failedCount = failedCounts[config.cacheKey()] ?: 1
      Logger.t(logTag).d("广告预加载失败次数: Key=${config.cacheKey()}, FailedCount=$failedCount, DelayTime=${failedCount * 10}S")
      if (code == 6001) {
        // 错误码6001时间隔5分钟后再重试
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          postDelayedRunnable(300000) {
            retryMixedLongDelay(config)
          }
        }
      } else {
        // 其他错误加入队列再次请求
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          postDelayedRunnable(failedCount * 10 * 1000L) {
            retryMixedShortDelay(config)
          }
        }
      }

    }
    // 唤醒线程以加载新的请求
    if (waitingQueue.isNotEmpty()) {
      preloadThread.wakeUp()
    }
  }

  /**
   * Runs on the worker thread through loadByType. If a valid Draw media is already cached under
   * config.cacheKey(), it returns without taking a permit; an expired entry is removed and
   * reloaded. Without an activity the config is discarded.
   */
  private fun loadDrawFeed(config: ReaderPreloadConfig) {
    if (hasActivity().not()) return
    // 查看缓存中是否已经存在了
    val remoteCache = mediaCache[config.cacheKey()]
    if (remoteCache is MobDrawFeedMedia) {
      if (remoteCache.getMediaValidity()) {
        Logger.t(logTag).e("缓存中已存在预加载的Draw信息流广告: PositionId=${config.positionId}, InstanceId=${remoteCache.getInstanceId()}")
        return
      } else {
        mediaCache.remove(config.cacheKey())
      }
    }
    Logger.t(logTag).e("开始预加载Draw信息流广告: PositionId=${config.positionId}")
    // The permit is acquired before the position is marked loading and before the request, so the
    // handler's release() pairs with this call. acquire() blocks if no permit is free.
    permits.acquire()
    loadingPositions.add(config.positionId)
    // The listener closures capture this instance, so the handlers receive the same object that
    // did the loading.
    var mMobDrawFeedMedia = MobDrawFeedMedia(config.positionId)
    mMobDrawFeedMedia.setRequestSuccessListener {
      onDrawLoaded(config, mMobDrawFeedMedia)
    }
    mMobDrawFeedMedia.setRequestFailedListener { errorCode, failedMsg ->
      onDrawFailed(config, errorCode, failedMsg)
    }
    val slotRequestParams = SlotRequestParams()
    slotRequestParams.setVideoMutePlay(true)
    // The slot is 9:16 portrait: height = width / 9 × 16, so an acceptedWidth of 900 gives 1600.0.
    // The image size goes in as integers and the view size is converted with toDp.
    val acceptedWidth = BasicResource.getScreenWidth() - BasicResource.toPx(60)
    val acceptedHeight = acceptedWidth / 9f * 16f
    slotRequestParams.setImageAcceptedWidth(acceptedWidth)
    slotRequestParams.setImageAcceptedHeight(acceptedHeight.toInt())
    slotRequestParams.setViewAcceptedWidth(BasicResource.toDp(acceptedWidth))
    slotRequestParams.setViewAcceptedHeight(BasicResource.toDp(acceptedHeight))
    mMobDrawFeedMedia?.loadDrawFeedMedia(activity, slotRequestParams)
  }

  /**
   * Uses the same cache check, permit handling and listener wiring as loadDrawFeed, for list-flow
   * media.
   */
  private fun loadListFlow(config: ReaderPreloadConfig) {
    if (hasActivity().not()) return
    // 查看缓存中是否已经存在了
    val remoteCache = mediaCache[config.cacheKey()]
    if (remoteCache is MobListFlowMedia) {
      if (remoteCache.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了信息流广告: PositionId=${config.positionId}, InstanceId=${remoteCache.getInstanceId()}")
        return
      } else {
        mediaCache.remove(config.cacheKey())
      }
    }
    Logger.t(logTag).e("开始预加载信息流广告: PositionId=${config.positionId}")
    permits.acquire()
    loadingPositions.add(config.positionId)
    var mMobListFlowMedia = MobListFlowMedia(config.positionId)
    mMobListFlowMedia.setRequestSuccessListener {
      onListFlowLoaded(config, mMobListFlowMedia)
    }
    mMobListFlowMedia.setRequestFailedListener { errorCode, failedMsg ->
      onListFlowFailed(config, errorCode, failedMsg)
    }
    val slotRequestParams = SlotRequestParams()
    slotRequestParams.setVideoMutePlay(true)
    // Extra request data, a JSON array with one name/value entry, is attached only when this
    // position equals the inner list-flow id from ModuleMediaConfigHelper.
    if (mMobListFlowMedia.getPositionId() == ModuleMediaConfigHelper.getInnerListFlowPositionId()) {
      slotRequestParams.setRequestExtraData("[{\"name\":\"traffic_agg_page_direct_config\",\"value\":\"{\\\"disableScroll\\\":false,\\\"bgColor\\\":\\\"#FAF1DD\\\",\\\"titleText\\\":\\\"为你推荐好物\\\",\\\"titleColor\\\":\\\"#41290D\\\",\\\"titleSize\\\":\\\"1.2rem\\\"}\"}]")
    }
    mMobListFlowMedia?.loadListFlowMedia(activity, slotRequestParams)
  }

  /**
   * The request only sets muted video playback; the cache check and permit handling match the
   * other loaders.
   */
  private fun loadMixed(config: ReaderPreloadConfig) {
    if (hasActivity().not()) return
    // 查看缓存中是否已经存在了
    val remoteCache = mediaCache[config.cacheKey()]
    if (remoteCache is MobMixedMedia) {
      if (remoteCache.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了混合类型广告: PositionId=${config.positionId}, InstanceId=${remoteCache.getInstanceId()}")
        return
      } else {
        mediaCache.remove(config.cacheKey())
      }
    }
    Logger.t(logTag).e("开始预加载混合类型广告: PositionId=${config.positionId}")
    permits.acquire()
    loadingPositions.add(config.positionId)
    var mMobMixedMedia = MobMixedMedia(config.positionId)
    mMobMixedMedia.setRequestSuccessListener {
      onMixedLoaded(config, mMobMixedMedia)
    }
    mMobMixedMedia.setRequestFailedListener { errorCode, failedMsg ->
      onMixedFailed(config, errorCode, failedMsg)
    }
    val slotRequestParams = SlotRequestParams()
    slotRequestParams.setVideoMutePlay(true)
    mMobMixedMedia?.loadMixedMedia(activity, slotRequestParams)
  }

  private fun loadSplash(config: ReaderPreloadConfig) {
    if (hasActivity().not()) return
    // 查看缓存中是否已经存在了
    val remoteCache = mediaCache[config.cacheKey()]
    if (remoteCache is MobSplashMedia) {
      if (remoteCache.getMediaValidity()) {
        Logger.t(logTag).e("缓存中已存在预加载的开屏广告: PositionId=${config.positionId}, InstanceId=${remoteCache.getInstanceId()}")
        return
      } else {
        mediaCache.remove(config.cacheKey())
      }
    }
    Logger.t(logTag).e("开始预加载开屏广告: PositionId=${config.positionId}")
    permits.acquire()
    loadingPositions.add(config.positionId)
    var mMobSplashMedia = MobSplashMedia(config.positionId)
    mMobSplashMedia.requestSuccessListener = {
      onSplashLoaded(config, mMobSplashMedia)
    }
    mMobSplashMedia.requestFailedListener = { errorCode, failedMsg ->
      onSplashFailed(config, errorCode, failedMsg)
    }
    val slotRequestParams = SlotRequestParams()
    slotRequestParams.setVideoMutePlay(true)
    // The fetch delay of 4500 and the unrestricted click area are passed straight to the request.
    slotRequestParams.setSplashFetchDelay(4500)
    slotRequestParams.setSplashLimitClickArea(false)
    // The image size (converted with toPx) and the view size (in dp) follow one layout: full width
    // minus 20, and full height plus the status bar minus 180.
    slotRequestParams.setImageAcceptedWidth(BasicResource.getScreenWidth() - BasicResource.toPx(20))
    slotRequestParams.setImageAcceptedHeight(BasicResource.getScreenHeight() + BasicResource.statusBarHeight - BasicResource.toPx(180))
    slotRequestParams.setSplashViewAcceptedWidth(BasicResource.toDp(BasicResource.getScreenWidth()) - 20f)
    slotRequestParams.setSplashViewAcceptedHeight(BasicResource.toDp(BasicResource.getScreenHeight() + BasicResource.statusBarHeight) - 180f)
    mMobSplashMedia?.loadSplashMedia(activity, slotRequestParams)
  }

  /**
   * Matches the exact type string. Any other value, including a different case, matches no branch,
   * so the config is dropped and no permit is taken. The same four strings are the key prefixes
   * the take methods use.
   */
  private fun loadByType(config: ReaderPreloadConfig) {
    when (config.type) {
      "Mixed" -> loadMixed(config)
      "ListFlow" -> loadListFlow(config)
      "DrawFeedExpress" -> loadDrawFeed(config)
      "Splash" -> loadSplash(config)
    }
  }

  /**
   * 处理开屏预加载结果
   */
  private fun handleSplashResult(config: ReaderPreloadConfig, media: MobSplashMedia?, code: Int = -1) {
    // Splash results get the same steps as handleDrawResult, with retries through
    // retrySplashLongDelay or retrySplashShortDelay.
    if (media != null) {
      failedCounts.remove(config.cacheKey())
      mediaCache[config.cacheKey()] = media
    } else {
      failedCounts[config.cacheKey()] = failedCounts.getOrDefault(config.cacheKey(), 0) + 1
    }
    loadingPositions.remove(config.positionId)
    // 释放信号量
    permits.release()
    // 判断是否预加载失败
    if (media == null) {
      val failedCount = failedCounts[config.cacheKey()] ?: 1
      Logger.t(logTag).d("广告预加载失败次数: Key=${config.cacheKey()}, FailedCount=$failedCount, DelayTime=${failedCount * 10}S")
      if (code == 6001) {
        // 错误码6001时间隔5分钟后再重试
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          postDelayedRunnable(300000) {
            retrySplashLongDelay(config)
          }
        }
      } else {
        // 其他错误加入队列再次请求
        if (waitingQueue.none { it.cacheKey() == config.cacheKey() }) {
          postDelayedRunnable(failedCount * 10 * 1000L) {
            retrySplashShortDelay(config)
          }
        }
      }

    }
    // 唤醒线程以加载新的请求
    if (waitingQueue.isNotEmpty()) {
      preloadThread.wakeUp()
    }
  }

  /**
   * 启动预加载
   * @param activity Activity对象
   */
  fun startPreloading(activity: Activity) {
    // The activity is stored before the isShowAd and started checks, so a later call still
    // replaces it with a live one; a finishing activity is ignored.
    if (activity.isFinishing.not()) {
      this.activity = activity
    }
    if (BasicVariable.isShowAd) return
    // 已经开启过预加载则不再重复开启
    if (preloadStarted) return
    // The flag is set before the queue is filled and the thread started, so a second call returns
    // at the check above.
    preloadStarted = true
    // 开启消费工作
    enqueueConfiguredPositions()
    // Configured positions are queued first, so the loop finds work on its first pass.
    preloadThread.start()
  }

  /**
   * 添加阅读页默认广告位到预加载等待队列
   */
  private fun enqueueConfiguredPositions() {
    if (BasicVariable.isShowAd) return
    val readerListFlowPositionId = ModuleMediaConfigHelper.readerListFlowPositionId
    // Empty ids from ModuleMediaConfigHelper are skipped. Each non-empty id gets one entry, with
    // no duplicate check against the queue.
    if (readerListFlowPositionId.isNotEmpty()) {
      waitingQueue.add(ReaderPreloadConfig("ListFlow", readerListFlowPositionId, 1))
    }
    val mixedPositionId = ModuleMediaConfigHelper.mixedPositionId
    if (mixedPositionId.isNotEmpty()) {
      waitingQueue.add(ReaderPreloadConfig("Mixed", mixedPositionId, 1))
    }
  }

  /**
   * 加入广告位等待预加载中
   * @param type 广告类型
   * @param positionId 广告位ID
   */
  fun enqueuePosition(type: String, positionId: String) {
    if (BasicVariable.isShowAd) return
    if (type.isEmpty() || positionId.isEmpty()) {
      return
    }
    // Adds without checking whether the position is already waiting, loading or cached; the
    // loader's cache check is the only filter later on.
    waitingQueue.add(ReaderPreloadConfig(type, positionId, 1))
    preloadThread.wakeUp()
  }

  /**
   * The key is built as "DrawFeedExpress-" plus the id, so it only hits if config.cacheKey()
   * produces the same string. A valid hit is removed, so no two callers get the same object. An
   * expired entry stays for the loader to drop.
   */
  fun takeDrawFeedMedia(positionId: String): MobDrawFeedMedia? {
    val cacheKey = "DrawFeedExpress-$positionId"
    val cachedObj = mediaCache[cacheKey]
    if (cachedObj is MobDrawFeedMedia) {
      if (cachedObj.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了Draw信息流广告: PositionId=$positionId, InstanceId=${cachedObj.getInstanceId()}")
        mediaCache.remove(cacheKey)
        enqueuePosition("DrawFeedExpress", positionId)
        return cachedObj
      }
    }
    enqueuePosition("DrawFeedExpress", positionId)
    return null
  }

  /**
   * Uses the configured reader list-flow id; takeListFlowMediaById does the same for an id the
   * caller gives.
   */
  fun takeListFlowMedia(): MobListFlowMedia? {
    val readerListFlowPositionId = ModuleMediaConfigHelper.readerListFlowPositionId
    val cacheKey = "ListFlow-$readerListFlowPositionId"
    val cachedObj = mediaCache[cacheKey]
    if (cachedObj is MobListFlowMedia) {
      if (cachedObj.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了信息流广告: PositionId=$readerListFlowPositionId, InstanceId=${cachedObj.getInstanceId()}")
        mediaCache.remove(cacheKey)
        enqueuePosition("ListFlow", readerListFlowPositionId)
        return cachedObj
      }
    }
    enqueuePosition("ListFlow", readerListFlowPositionId)
    return null
  }

  fun takeListFlowMediaById(positionId: String): MobListFlowMedia? {
    val cacheKey = "ListFlow-$positionId"
    val cachedObj = mediaCache[cacheKey]
    if (cachedObj is MobListFlowMedia) {
      if (cachedObj.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了信息流广告: PositionId=$positionId, InstanceId=${cachedObj.getInstanceId()}")
        mediaCache.remove(cacheKey)
        enqueuePosition("ListFlow", positionId)
        return cachedObj
      }
    }
    enqueuePosition("ListFlow", positionId)
    return null
  }

  /**
   * Uses the configured mixed id; takeMixedMediaById does the same for an id the caller gives.
   */
  fun takeMixedMedia(): MobMixedMedia? {
    val mixedPositionId = ModuleMediaConfigHelper.mixedPositionId
    val cacheKey = "Mixed-$mixedPositionId"
    val cachedObj = mediaCache[cacheKey]
    if (cachedObj is MobMixedMedia) {
      if (cachedObj.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了混合类型广告: PositionId=$mixedPositionId, InstanceId=${cachedObj.getInstanceId()}")
        mediaCache.remove(cacheKey)
        enqueuePosition("Mixed", mixedPositionId)
        return cachedObj
      }
    }
    enqueuePosition("Mixed", mixedPositionId)
    return null
  }

  fun takeMixedMediaById(positionId: String): MobMixedMedia? {
    val cacheKey = "Mixed-$positionId"
    val cachedObj = mediaCache[cacheKey]
    if (cachedObj is MobMixedMedia) {
      if (cachedObj.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了混合类型广告: PositionId=$positionId, InstanceId=${cachedObj.getInstanceId()}")
        mediaCache.remove(cacheKey)
        enqueuePosition("Mixed", positionId)
        return cachedObj
      }
    }
    enqueuePosition("Mixed", positionId)
    return null
  }

  /**
   * The position is queued again on both a hit and a miss. So the first call for a new id only
   * starts a preload and returns null, and a later call can get the result.
   */
  fun takeSplashMedia(positionId: String): MobSplashMedia? {
    val cacheKey = "Splash-$positionId"
    val cachedObj = mediaCache[cacheKey]
    if (cachedObj is MobSplashMedia) {
      if (cachedObj.getMediaValidity()) {
        Logger.t(logTag).e("从缓存中获取到了开屏广告: PositionId=$positionId, InstanceId=${cachedObj.getInstanceId()}")
        mediaCache.remove(cacheKey)
        enqueuePosition("Splash", positionId)
        return cachedObj
      }
    }
    enqueuePosition("Splash", positionId)
    return null
  }

  /**
   * Clears queued work and cached media. Failure counts, in-flight positions, retries already
   * scheduled, preloadStarted and the running thread stay as they are.
   */
  fun reset() {
    waitingQueue.clear()
    permits.release()
    mediaCache.clear()
  }

  /**
   * Every scheduled retry comes through here. It checks mediaCache at config.positionId, then the
   * waiting queue, then the in-flight set, all by positionId, and returns on the first match. Only
   * a config that passes all three is appended, and then the worker is woken.
   */
  private fun enqueueIfAbsent(config: ReaderPreloadConfig) {
    if (mediaCache[config.positionId] != null) return
    val waitingPositions = waitingQueue.filter { it.positionId == config.positionId }
    if (waitingPositions.isNotEmpty()) {
      Logger.t(logTag).d("广告位正在等待预加载中: PositionId=${config.positionId}")
      return
    }
    if (loadingPositions.contains(config.positionId)) {
      Logger.t(logTag).d("广告位正在预加载中: PositionId=${config.positionId}")
      return
    }
    waitingQueue.add(config)
    Logger.t(logTag).d("添加广告位到预加载等待队列: PositionId=${config.positionId}, Size=${waitingQueue.size}")
    preloadThread.wakeUp()
  }

  /**
   * 媒体预加载线程
   */
  class ReaderMediaPreloadThread : Thread("Reader-Preload") {
    /**
     * Monitor shared by wakeUp() and run(); wait() and notify() must be called while holding it.
     */
    private val lock = Object()

    /**
     * Set under the lock by wakeUp() and cleared by the loop, so a wake-up sent before wait() is kept.
     */
    private var wakePending = false

    /**
     * 唤醒线程
     */
    fun wakeUp() {
      // Any exception is printed instead of thrown, so the result handlers and enqueue paths that
      // call this keep running.
      runCatching {
        // The pending flag keeps a wake-up sent before the thread reaches wait(). notify() needs the lock's
        // monitor, hence the synchronized block.
        synchronized(lock) {
          wakePending = true
          lock.notify()
        }
      }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * 线程主运行循环
     */
    override fun run() {
      // Loops forever, and each pass either starts one load or waits. Only one config is taken per
      // pass, so the activity and permits are checked again before every poll.
      while (true) {
        if (hasActivity() && waitingQueue.isNotEmpty() && permits.availablePermits() > 0) {
          val config = waitingQueue.pollFirst()
          // A null poll, for example when reset() emptied the queue after the check, or a config
          // failing isValid(), is logged and skipped.
          if (config != null && config.isValid()) {
            loadByType(config)
            continue
          } else {
            Logger.t(logTag).e("阅读页广告预加载配置信息异常: PreloadConfig=$config")
            continue
          }
        }
        // The reason is chosen in this order, so an empty queue is reported even if permits or the
        // activity are also missing.
        val message = when {
          waitingQueue.isEmpty() -> "阅读页广告预加载等待队列为空"
          permits.availablePermits() <= 0 -> "阅读页广告预加载共享信号量不足"
          else -> "阅读页广告预加载Activity未初始化"
        }
        Logger.t(logTag).e("阅读页广告预加载监测线程进入等待状态: Message=$message")
        // There is no timeout on this wait. The thread resumes when wakeUp() notifies, or skips the
        // wait if a wake-up is already pending.
        try {
          synchronized(lock) {
            if (!wakePending) (lock as Object).wait()
            wakePending = false
          }
        } catch (e: Exception) {
          // An InterruptedException from wait() lands here and the loop goes on, so interrupting
          // the thread does not end it.
          e.printStackTrace()
        }
      }
    }
  }
}
