/*
 * Base for OpenGL page-turn animations: touch events drive a state machine over status, four
 * control points and a Scroller, while subclasses do the drawing. onTouchDown records the start,
 * onTouchMove fixes the direction once horizontal travel passes a slop, chooses the page pair and
 * calls prepareTurn, and onTouchUp picks a fly or return target, turns PageManager and starts the
 * scroller. Each computeScroll call advances currentPoint, runs onScrollStep and onDrawFrame, and
 * then finishFrame resets to BEGIN once an animation's scroller has stopped.
 */
package com.dy.reader.animation

import android.graphics.PointF
import android.opengl.GLSurfaceView
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import com.dy.reader.constants.ReaderConstants
import com.dy.reader.data.DataProvider
import com.dy.reader.event.EventReaderConfig
import com.dy.reader.event.EventSetting
import com.dy.reader.flip.Status
import com.dy.reader.helper.AppHelper
import com.dy.reader.page.GLPage
import com.dy.reader.page.PageManager
import com.dy.reader.setting.ReaderSettings
import com.dy.reader.setting.ReaderStatus
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus

abstract class AbsGLAnimation(val surfaceView: GLSurfaceView) : IGLAnimation {


    //control
    var status: Status = Status.BEGIN
    /**
     * True from an accepted touch-down until onTouchUp; while set, further touch-downs are
     * ignored.
     */
    var dragging: Boolean = false
    /*拖拽时未定方向*/
    var directionPending: Boolean = true
    /*松手后翻页*/
    var pageTurnPending: Boolean = false

    /**
     * Read once at construction, so later size changes of the surface are not seen.
     */
    val viewWidth: Int = surfaceView.width
    val viewHeight: Int = surfaceView.height
    /**
     * Scroller duration in milliseconds.
     */
    val animationDuration = 400

    //四个控制点
    val startPoint = PointF()
    /**
     * Where the drag started once its direction was fixed; currentPoint is clamped against it.
     */
    val anchorPoint = PointF()
    /**
     * Holds the latest touch during a move; on release it is overwritten with the scroll target.
     */
    val endPoint = PointF()
    /**
     * The point subclasses draw from: it follows the finger while sliding and the scroller while
     * animating.
     */
    val currentPoint = PointF()

    //滚动器
    val scroller = Scroller(surfaceView.context, DecelerateInterpolator())

    /**
     * The page pair subclasses render; reading it before assignment throws, so init fills it from
     * PageManager.
     */
    var firstPage: GLPage by Delegates.notNull()
    var secondPage: GLPage by Delegates.notNull()


    init {
        PageManager.apply {
            firstPage = currentPage
            secondPage = nextPage
        }
    }

    /**
     * Called once a turn is accepted, after firstPage and secondPage are set for that direction.
     */
    abstract fun prepareTurn()

    abstract fun onScrollStep()

    protected abstract fun onDrawFrame()

    /**
     * Called by finishFrame after the page pair is refreshed and before status returns to BEGIN.
     */
    abstract fun onAnimationEnd()

    /**
     * Fraction of viewWidth by which fly and return targets overshoot.
     */
    abstract fun getSlideRatio(): Float


    /**
     * A tap at x=10 with dx=0 reaches the tap branch of onTouchUp, which turns back unless
     * full-screen reading is on, in which case it turns forward.
     */
    override fun pressLeftEdge() {
        onTouchDown(10f, ReaderConstants.screenHeight - 10f)
        onTouchUp(10f, ReaderConstants.screenHeight - 10f, 0f)
    }


    override fun onTouchDown(x: Float, y: Float) {
        if (!dragging) {
            dragging = true
            startPoint.set(x, y)
            directionPending = true
        }
    }

    override fun onTouchMove(x: Float, y: Float) {
        if (!dragging) {
            onTouchDown(x, y)
            return
        }
        endPoint.set(x, y)
        // Direction is decided only once, when horizontal travel exceeds the scaled slop; vertical
        // travel never decides it.
        if (directionPending && Math.abs(x - startPoint.x) > AppHelper.instance.getScaledTouchSlop2()) {
            directionPending = false

            val dis = x - startPoint.x
            currentPoint.set(x, y)
            anchorPoint.set(startPoint)


            // A previous animation is still running. A drag in the same direction as it continues
            // only if a further page exists, and then shifts the pair; a drag against it is always
            // accepted and leaves the pair unchanged.
            if (!scroller.isFinished) {
                if (dis < 0 && (status == Status.FLYING_TO_LEFT || status == Status.BACK_TO_LEFT)) {
                    pageTurnPending = PageManager.hasNextPage()
                    if (pageTurnPending) {
                        shiftPagesForward()
                    }
                } else if (dis > 0) {
                    if (status == Status.FLYING_TO_RIGHT || status == Status.BACK_TO_RIGHT) {
                        pageTurnPending = PageManager.hasPreviousPage()
                        if (pageTurnPending) {
                            shiftPagesBackward()
                        }
                    } else {
                        pageTurnPending = true
                    }
                } else {
                    pageTurnPending = true
                }

                if (pageTurnPending) {
                    status = if (dis < 0) Status.SLIDING_TO_LEFT else Status.SLIDING_TO_RIGHT
                }
            } else if (dis < 0) {
                pageTurnPending = PageManager.hasNextPage()
                if (pageTurnPending) {
                    status = Status.SLIDING_TO_LEFT
                }
            } else {
                pageTurnPending = PageManager.hasPreviousPage()
                if (pageTurnPending) {
                    status = Status.SLIDING_TO_RIGHT
                    shiftPagesBackward()
                }
            }

            // Stopping the scroller keeps computeScroll from overwriting currentPoint with
            // scroller values while the finger drives it.
            if (pageTurnPending) {
                prepareTurn()
                scroller.abortAnimation()
            }
        }

        // If the direction is fixed but no turn was accepted and the next page's chapter is not
        // loaded, GO_TO_BOOKEND is posted on every such move.
        if (!pageTurnPending || directionPending) {
            if (directionPending || DataProvider.hasChapter(PageManager.nextPage.position.chapterIndex)) {
            } else {
                EventBus.getDefault().post(EventReaderConfig(ReaderSettings.ConfigType.GO_TO_BOOKEND))
            }
        } else {
            // Clamp, e.g. SLIDING_TO_LEFT with anchor 600 and touch 650 keeps x at 600.
            currentPoint.set(x, y)
            if (status == Status.SLIDING_TO_LEFT) {
                currentPoint.x = Math.min(anchorPoint.x, currentPoint.x)
            } else if (status == Status.SLIDING_TO_RIGHT) {
                currentPoint.x = Math.max(anchorPoint.x, currentPoint.x)
            }
        }
    }

    override fun cancel() {
        // Only a drag that has not started an animation is dropped.
        if (status == Status.BEGIN) {
            dragging = false
        }
    }

    override fun pressRightEdge() {
        onTouchDown(ReaderConstants.screenWidth - 10f, ReaderConstants.screenHeight - 10f)
        onTouchUp(ReaderConstants.screenWidth - 10f, ReaderConstants.screenHeight - 10f, 0f)
    }

    override fun computeScroll() {
        if (!scroller.isFinished) {
            scroller.computeScrollOffset()
            currentPoint.x = scroller.currX.toFloat()
            currentPoint.y = scroller.currY.toFloat()
        }

        onScrollStep()

        onDrawFrame()

        finishFrame()

    }

    override fun onTouchUp(x: Float, y: Float, dx: Float) {
        // No drag, or a direction fixed with no accepted turn: only the flags are reset.
        if (!dragging || (!directionPending && !pageTurnPending)) {
            directionPending = true
            pageTurnPending = false
            dragging = false
            return
        }

        val isFast: Boolean = Math.abs(dx) > AppHelper.instance.getBaseWidthPx()

        // A slow release turns only if the last move went left. A fast one turns unless it is a
        // rightward flick of at least twice the base width.
        when (status) {
            Status.SLIDING_TO_LEFT -> {
                if (!isFast) {
                    if (dx < 0) {
                        // Simplifies to anchor.x - viewWidth*(1+ratio), e.g. width 1000, ratio
                        // 0.1, anchor 800 gives -300.
                        endPoint.x = viewWidth - viewWidth * (1 + getSlideRatio()) - (viewWidth - anchorPoint.x)

                        endPoint.y = 0f
                        status = Status.FLYING_TO_LEFT
                    } else {
                        endPoint.x = anchorPoint.x
                        endPoint.y = 0f
                        status = Status.BACK_TO_RIGHT
                    }
                } else if (dx < 0 || Math.abs(dx) < 2 * AppHelper.instance.getBaseWidthPx()) {
                    endPoint.x = viewWidth - viewWidth * (1 + getSlideRatio()) - (viewWidth - anchorPoint.x)
                    endPoint.y = 0f
                    status = Status.FLYING_TO_LEFT
                } else {
                    endPoint.x = anchorPoint.x
                    endPoint.y = 0f
                    status = Status.BACK_TO_RIGHT
                }
            }

            Status.SLIDING_TO_RIGHT -> {
                if (!isFast) {
                    if (dx > 0) {
                        // E.g. anchor 200, width 1000 gives 1200, a full width past the anchor.
                        endPoint.x = viewWidth + anchorPoint.x
                        endPoint.y = 0f
                        status = Status.FLYING_TO_RIGHT
                    } else {
                        // E.g. anchor 200, width 1000, ratio 0.1 gives 100.
                        endPoint.x = anchorPoint.x - viewWidth * getSlideRatio()
                        endPoint.y = 0f
                        status = Status.BACK_TO_LEFT
                    }
                } else if (dx > 0 || Math.abs(dx) < 2 * AppHelper.instance.getBaseWidthPx()) {
                    endPoint.x = viewWidth + anchorPoint.x
                    endPoint.y = 0f
                    status = Status.FLYING_TO_RIGHT
                } else {
                    endPoint.x = anchorPoint.x - viewWidth * getSlideRatio()
                    endPoint.y = 0f
                    status = Status.BACK_TO_LEFT
                }
            }
           else -> {
                if (!isFast) {
                    anchorPoint.set(viewWidth.toFloat(), 0f)
                    currentPoint.set(viewWidth.toFloat(), 0f)
                    if (x >= viewWidth / 2 || ReaderSettings.instance.isFullScreenRead) {
                        pageTurnPending = PageManager.hasNextPage()
                        if (pageTurnPending) {
                            // E.g. width 1000, ratio 0.1 gives -100.
                            endPoint.x = 0 - viewWidth * getSlideRatio()
                            endPoint.y = 0f
                            status = Status.FLYING_TO_LEFT
                            shiftPagesForward()
                        } else {
                            // Tapping forward on the last page of the last chapter opens the book
                            // end.
                            if (PageManager.currentPage.position.chapterIndex == ReaderStatus.chapterCount - 1
                                    && PageManager.currentPage.position.pageIndex == PageManager.currentPage.position.pageCount - 1) {
                                EventBus.getDefault().post(EventReaderConfig(ReaderSettings.ConfigType.GO_TO_BOOKEND))
                            }
                        }

                    } else {
                        pageTurnPending = PageManager.hasPreviousPage()
                        if (pageTurnPending) {
                            endPoint.x = viewWidth.toFloat() + viewWidth
                            endPoint.y = 0f
                            status = Status.FLYING_TO_RIGHT
                            shiftPagesBackward()
                        }
                    }

                    if (pageTurnPending) {
                        prepareTurn()
                    }
                }
            }
        }

        // PageManager turns when the fly starts, so finishFrame reads the new pages; returns do
        // not turn. The scroll runs from currentPoint to endPoint with coordinates truncated to
        // Int.
        if (pageTurnPending) {
            scroller.abortAnimation()

            if (status == Status.FLYING_TO_LEFT) {
                PageManager.turnNext()
            }
            if (status == Status.FLYING_TO_RIGHT) {
                PageManager.turnPrevious()
            }

            val startX = currentPoint.x
            val startY = currentPoint.y
            val dX = endPoint.x - startX
            val dY = endPoint.y - startY
            scroller.startScroll(startX.toInt(), startY.toInt(), dX.toInt(), dY.toInt(), animationDuration)
        }

        // Touch flags always reset here, while status keeps the running animation state.
        dragging = false
        directionPending = true
        pageTurnPending = false
    }


    /**
     * 正在动画中
     */
    fun isAnimating(): Boolean {
        // Sliding states do not count; only scroller-driven ones do.
        return status == Status.FLYING_TO_LEFT
                || status == Status.FLYING_TO_RIGHT
                || status == Status.BACK_TO_LEFT
                || status == Status.BACK_TO_RIGHT
    }

    /**
     * Once an animation's scroller stops, the pair is re-read, status and points reset, rendering
     * switches to on-request only, and SHOW_AD is posted.
     */
    private fun finishFrame() {
        if (isAnimating()) {
            if (scroller.isFinished) {
                println("onDrawFrameEnd")
                firstPage = PageManager.currentPage
                secondPage = PageManager.nextPage
                onAnimationEnd()
                status = Status.BEGIN
                currentPoint.set(0f, 0f)
                anchorPoint.set(0f, 0f)
                surfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
                EventBus.getDefault().post(EventSetting(EventSetting.Type.SHOW_AD))
            }
        }
    }

    private fun shiftPagesBackward() {
        firstPage = PageManager.previousPage
        secondPage = PageManager.currentPage
    }

    private fun shiftPagesForward() {
        firstPage = PageManager.currentPage
        secondPage = PageManager.nextPage
    }



}
