/*
 * Turns a rightward drag on an activity's content into a swipe-back gesture. The host feeds touch
 * events to onTouchEvent, which routes them to handleDown, handleMove and handleUp. Once a drag
 * passes the touch slop and no view under the finger can scroll that way, moveViews shifts the
 * page, an optional root view and an 80 px shadow strip by the accumulated offset. On release,
 * settle either animates them back or slides them off, finishes the activity and reports the
 * outcome through SlideAnimationListener. The flags swiping, verticalMove and sliding carry over
 * between calls, so each gesture must begin with a down event that records its origin.
 */
package com.renrezo.base.helper.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.mitabex.basic.application.BaseReadApplication
import com.renrezo.base.BaseActivity
import com.renrezo.base.R
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.renrezo.base.utils.getNightShadowParent
import kotlin.math.abs

/**
 * 滑动返回的辅助类，由[slideBackManager]提供支持右滑回退的Activity。
 */
class SwipeBackHelper(
      private val slideBackManager: SlideBackManager,
      private val animationListener: SlideAnimationListener?
) {

   // 滑动监听回调
   interface SlideAnimationListener {
      /**
       * 滑动动画回退页面到初始位置时回调
       */
      fun slideAnimationCancel()

      /**
       * 滑动动画开始时回调
       */
      fun slideAnimationStart()

      /**
       * 页面滑动到指定位置，退出该页面时回调
       */
      fun slideAnimationFinish()
   }

   // 滑动管理者接口定义
   interface SlideBackManager {
      /**
       * 加载支持滑动的Activity
       */
      fun loadSlideActivity(): Activity

      /**
       * 检测是否支持向右滑动返回
       * @return true:支持向右滑动返回拖动;false:不支持向右滑动返回
       **/
      fun checkSupportSlideBack(): Boolean
   }

   // 是否滑动
   private var sliding = false

   // 按下时间
   private var downTime = 0L

   // Y轴滑动中
   private var verticalMove = false

   // 滑动中
   private var swiping = false

   // 拖动的偏移位置
   private var dragOffset = 0f

   // 上一次滑动的位置
   private var downX = 0f

   // 上一次滑动的位置
   private var downY = 0f

   // 滑动回调的动画集合
   private var animatorSet: AnimatorSet? = null

   // 最外层的视图
   private var rootView: View? = null

   /**
    * Resolved once at construction; release clears it, and after that addShadowView creates no new
    * shadow strip.
    */
   private var activity: Activity? = slideBackManager.loadSlideActivity()
   /**
    * Captured at construction from the lifecycle helper, so it may differ from the activity being
    * swiped; handleDown uses it only for the night shadow setup.
    */
   private val baseActivity: Activity? = ActivityLifecycleHelper.currentActivity

   /**
    * This is the android.R.id.content frame; the shadow strip is inserted as its first child, so
    * the page sits at index 0 or 1.
    */
   private val contentLayout: FrameLayout? = findContentView(activity)

   // 仿真翻页view标记层宽度
   private val shadowWidth = 80

   // 滑动的阈值
   private val touchSlop = ViewConfiguration.get(activity!!).scaledTouchSlop

   // 快速滑动的速度阈值（像素/毫秒）
   private val flingRatio = 1.2f

   // 仿真翻页效果的视图管理
   private val viewManager = SwipeBackViewManager()

   /**
    * Reports whether view, or any descendant containing the raw screen point, can scroll
    * horizontally in direction. Children are tried last to first, so the topmost drawn child is
    * tested first. For example, a rightward drag passes -1, so a horizontal list that is not at
    * its start claims the gesture and swipe-back is skipped.
    */
   private fun canScrollAtPoint(view: View?, x: Int, y: Int, direction: Int): Boolean {
      if (view == null) return false
      val location = IntArray(2)
      view.getLocationOnScreen(location)
      val left = location[0]
      val top = location[1]
      val right = left + view.width
      val bottom = top + view.height
      return x >= left && x < right && y >= top && y < bottom && (
            (view is ViewGroup && (0 until view.childCount).reversed()
                  .any {
                     canScrollAtPoint(view.getChildAt(it), x, y, direction)
                  }) ||
                  view.canScrollHorizontally(direction))
   }

   // 还原滑动状态
   private fun resetSwipe() {
      swiping = false
      dragOffset = 0f
      viewManager.removeShadowView()
      // 滑动回调
      animationListener?.slideAnimationCancel()
   }

   // 完成滑动
   private fun finishSwipe(){
      viewManager.removeShadowView()
      activity?.finish()
      activity?.overridePendingTransition(0, 0)
      sliding = false
      // 滑动回调
      animationListener?.slideAnimationFinish()
   }

   /**
    * Records the origin and time that handleMove and settle rely on, and hides the soft keyboard
    * before any drag begins.
    */
   private fun handleDown(event: MotionEvent) {
      rootView = findRootView(activity)
      if (baseActivity is BaseActivity && baseActivity.shouldShowNightShadow()) {
         baseActivity.initNightShadowView(getNightShadowParent(), false)
      }
      downX = event.x
      downY = event.y
      downTime = System.currentTimeMillis()
      val focus = activity?.currentFocus
      val inputMethodManager =
         activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
      if (focus != null && inputMethodManager != null) {
         inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
      }
   }

   private fun handleMove(action:Int, event: MotionEvent):Boolean {
      // The parameter is the pointer index, not the action; for a non-primary pointer the current
      // lock is reported and nothing moves.
      if (action != 0) return swiping || verticalMove
      if (verticalMove) return false
      val moveX = event.x
      val moveY = event.y
      val deltaX = abs(moveX - downX)
      val deltaY = abs(moveY - downY)
      // Before the swipe starts, the deltas measure distance from the down point; afterwards
      // moveViews moves downX and downY to each new position.
      val wasSwiping = swiping

      // The vertical direction wins once it passes the slop and is not clearly smaller: with
      // deltaY 20, deltaX 25 and a slop of 16, 30 > 25, so the gesture stays vertical until
      // handleUp or an unhandled action clears the flag.
      if (!wasSwiping && deltaY > touchSlop && deltaY * 1.5f > deltaX) {
         verticalMove = true
         return false
      }

      if (!wasSwiping) {
         if (deltaX < touchSlop) return false
         val location = intArrayOf(0, 0)
         contentLayout?.getLocationOnScreen(location)
         val rawX = event.rawX.toInt()
         val rawY = event.rawY.toInt()
         // A rightward finger movement asks whether the content can scroll toward its start (-1).
         val scrollDirection = if (moveX - downX > 0) -1 else 1
         if (canScrollAtPoint(contentLayout, rawX, rawY, scrollDirection)) {
            verticalMove = false
            swiping = false
            return false
         }
         swiping = true
      }

      moveViews(moveX, moveY)
      // 当前状态原先不在拖动，后移到拖动中，模拟触摸中断，避免切换至其他手势
      if (wasSwiping != swiping) {
         val cancelEvent = MotionEvent.obtain(event).apply {
            this.action = MotionEvent.ACTION_CANCEL
         }
         activity?.window?.superDispatchTouchEvent(cancelEvent)
      }
      return true
   }

   private fun handleUp(action:Int):Boolean {
      verticalMove = false
      // A release with no offset still calls settle, so a shadow left behind by a tap is removed.
      if (dragOffset == 0f) {
         swiping = false
         settle()
         return false
      } else {
         if (swiping && action == 0) {
            swiping = false
            settle()
            return true
         }
         // Lifting a secondary pointer keeps the swipe active, so the primary finger can go on
         // dragging.
         if (swiping && action != 0) {
            return true
         }
      }
      return false
   }

   @Synchronized
   private fun moveViews(x: Float, y: Float) {
      // 仿现实默认添加
      if (!viewManager.hasShadowView()) {
         viewManager.addShadowView()
      }
      // The page is looked up after addShadowView, so the index skips the shadow at 0.
      val page = viewManager.getPageView()
      val shadow = viewManager.getShadowView()
      if (page != null && shadow != null) {
         val deltaX = x - downX
         downX = x
         downY = y
         // The offset accumulates per move and is clamped at 0, so the page never moves left of
         // its resting position.
         dragOffset += deltaX
         if (dragOffset < 0) {
            dragOffset = 0f
         }
         // The strip sits directly left of the page edge: at an offset of 200, the shadow is at
         // 120 and the page at 200.
         shadow.x = dragOffset - shadowWidth
         page.x = dragOffset
         rootView?.x = dragOffset
      } else {
         // 强制置0，还原
         resetSwipe()
      }
   }

   private fun settle() {
      val now = System.currentTimeMillis()
      val width = activity?.resources?.displayMetrics?.widthPixels
          ?: BaseReadApplication.getApplication().resources.displayMetrics.widthPixels
      // Average speed in px per ms over the whole gesture: 300 px dragged in 200 ms gives 1.5,
      // which is above flingRatio, so the page exits even under half the width.
      val speed: Float = (dragOffset / (now - downTime))
      if (dragOffset == 0f) {
         // 仿真翻页过程中，点击快速退出，需要移除阴影view
         if (viewManager.hasShadowView() || contentLayout?.childCount ?: 0 >= 2) {
            viewManager.removeShadowView()
         }
      } else if (dragOffset > width / 2 || speed > flingRatio) {
         animateSlide(false)
      } else {
         animateSlide(true)
      }
   }

   private fun findRootView(activity: Activity?): View? {
      return (activity?.window?.decorView as? ViewGroup)?.findViewById(R.id.s)
   }

   /**
    * Animates translationX of the shadow, the page and, if found, the root view, from the current
    * offset to either the rest position or one screen width to the right; a return takes 150 ms
    * and an exit 300 ms.
    */
   private fun animateSlide(returnToInitPos: Boolean) {
      val shadowView = viewManager.getShadowView()
      val pageView = viewManager.getPageView() ?:return
      val width = activity?.resources?.displayMetrics?.widthPixels
          ?: BaseReadApplication.getApplication().resources.displayMetrics.widthPixels
      val interpolator = DecelerateInterpolator()
      val animator = ObjectAnimator().apply {
         this.interpolator = interpolator
         setProperty(View.TRANSLATION_X)
         // On exit the shadow travels to width + 80 and leaves the screen with the page; on return
         // it ends at -80, hidden.
         setFloatValues(dragOffset - shadowWidth, if (returnToInitPos) -shadowWidth.toFloat() else (shadowWidth + width).toFloat())
         setTarget(shadowView)
      }
      val animator2 = ObjectAnimator().apply {
         this.interpolator = interpolator
         setProperty(View.TRANSLATION_X)
         setFloatValues(dragOffset, if (returnToInitPos) 0f else width.toFloat())
         setTarget(pageView)
      }
      val animator3 = ObjectAnimator().apply {
         this.interpolator = interpolator
         setProperty(View.TRANSLATION_X)
         setFloatValues(dragOffset, if (returnToInitPos) 0f else width.toFloat())
         setTarget(rootView)
      }
      animatorSet = AnimatorSet().apply {
         duration = if (returnToInitPos) 150L else 300L
      }
      if (rootView != null) {
         animatorSet?.playTogether(animator, animator2, animator3)
      } else {
         animatorSet?.playTogether(animator, animator2)
      }
      animatorSet?.addListener(object : AnimatorListenerAdapter() {
         // Setting sliding here makes onTouchEvent consume every event until the animation ends.
         override fun onAnimationStart(animation: Animator) {
            sliding = true
            // 滑动回调
            animationListener?.slideAnimationStart()
         }

         // After a return, the views are put back at rest and resetSwipe removes the shadow; after
         // an exit, the activity finishes.
         override fun onAnimationEnd(animation: Animator) {
            if (returnToInitPos) {
               sliding = false
               shadowView?.x = -shadowWidth.toFloat()
               pageView.x = 0f
               resetSwipe()
            } else {
               finishSwipe()
            }
         }
      })
      animatorSet?.start()
   }

   /**
    * Returns false when swipe-back is unsupported and true while an animation runs; every other
    * path returns false whatever the handlers decide.
    */
   fun onTouchEvent(motionEvent: MotionEvent): Boolean {
      if (!slideBackManager.checkSupportSlideBack()) return false
      // 正在动画执行中
      if (isSliding()) return true

      val action = motionEvent.action and MotionEvent.ACTION_MASK
      val actionIndex = motionEvent.actionIndex
      when (action) {
         MotionEvent.ACTION_DOWN -> {
            handleDown(motionEvent)
         }
         MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE,
         MotionEvent.ACTION_POINTER_UP -> {
            handleUp(actionIndex)
         }
         MotionEvent.ACTION_MOVE -> {
            if(handleMove(actionIndex, motionEvent)){
               return false
            }
         }
         MotionEvent.ACTION_POINTER_DOWN -> {
            // 多指触摸，暂不处理
            isSwiping()
         }
         else -> {
            // Any other action clears both locks so that stale state does not carry into the next
            // gesture.
            verticalMove = false
            swiping = false
         }
      }
      return false
   }

   /**
    * 释放右滑相关资源：取消动画并释放Activity引用
    */
   fun release() {
      // Cancelling a running AnimatorSet still delivers onAnimationEnd, so the pending return or
      // finish path runs while activity is still set.
      animatorSet?.let {
         it.cancel()
         animatorSet = null
      }
      activity = null
   }

   private fun isSwiping():Boolean{
      return swiping
   }

   fun isSliding(): Boolean {
      return sliding
   }

   /**
    * 根据[activity]获取Activity的根布局[FrameLayout]，并做非空检查
    */
   private fun findContentView(activity: Activity?): FrameLayout? {
      return activity?.findViewById(android.R.id.content)
   }

   // 仿真翻页式view处理逻辑类
   inner class SwipeBackViewManager {

      // 阴影窗口
      private var shadowView: View? = null

      /**
       * The shadow is inserted at index 0, so the page is the second child while a shadow exists
       * and the first otherwise.
       */
      fun getPageView(): View? {
         val i = if (shadowView != null) {
            1
         } else {
            0
         }
         return contentLayout?.getChildAt(i)
      }

      // 添加阴影窗口至内容布局底层
      @Synchronized
      fun addShadowView() {
         // The shadow is built once, starting at -shadowWidth so it is hidden left of the page,
         // and only while an activity is held.
         val mActivity = activity
         if (shadowView == null && mActivity != null) {
            shadowView = SwipeBackShadowView(mActivity).apply {
               x = -this@SwipeBackHelper.shadowWidth.toFloat()
            }
         }
         val params = FrameLayout.LayoutParams(shadowWidth,
               ViewGroup.LayoutParams.MATCH_PARENT)
         // Index 0 puts the strip beneath the page in drawing order, 80 px wide and full height.
         if (shadowView?.parent == null) {
            contentLayout?.addView(shadowView, 0, params)
         } else {
            // An already attached shadow is replaced: removeShadowView clears the field, so the
            // recursive call builds a new view.
            removeShadowView()
            addShadowView()
         }
      }

      // 移除阴影窗口
      @Synchronized
      fun removeShadowView() {
         // The content frame is looked up again from activity, which must still be set here.
         shadowView?.let {
            findContentView(activity!!)?.removeView(it)
            shadowView = null
         }
      }

      fun getShadowView(): View? {
         return shadowView
      }

      fun hasShadowView(): Boolean {
         return shadowView != null
      }

      fun setShadowView(shadowView: View?) {
         this.shadowView = shadowView
      }
   }
}
