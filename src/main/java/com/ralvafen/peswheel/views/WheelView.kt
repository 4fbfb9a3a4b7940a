/*
 * Draws a circular wheel of team images that the user can drag and fling, and reports which team
 * sits at the top. Size changes and new team lists both rebuild the scaled image list, which also
 * sets the slice angle and the shared image rectangle. Drags change the rotation directly, and the
 * last drag direction decides which way a fling goes. A fling disables touch handling, snaps its
 * target to a slice boundary and hands the target to a spin animation. Every draw reports the
 * selected team to the listener.
 */
package com.ralvafen.peswheel.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import anim.SpinInterpolator
import com.ralvafen.peswheel.R
import com.ralvafen.peswheel.model.Team
import com.ralvafen.peswheel.model.TeamData
import kotlin.jvm.internal.Ref
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import androidx.core.view.GestureDetectorCompat
import app.animation.AnimationBuilder
import app.wheel.WheelAnimationSetup as SpinAction
import app.wheel.WheelListener
import com.blankj.utilcode.util.GsonUtils

class WheelView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var viewWidth = 0F
    private var viewHeight = 0F
    /**
     * Half the smaller padded side; set in onSizeChanged.
     */
    private var radius = 0F
    private var imageSize = 0F
    /**
     * 360 divided by the team count; it stays 0 until a non-empty team list has been set.
     */
    private var sliceAngle = 0F
    private var rotation = 0F
    var listener: WheelListener? = null
    /**
     * Angle in degrees of the previous touch point around the centre; each move applies only the
     * change since the previous event.
     */
    private var touchStartAngle = 0F
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val imageRect = RectF()
    private val center = PointF()
    private val centerOnScreen = PointF()
    /**
     * Index-aligned with bitmaps: entry i of each describes the same slice.
     */
    private val teams = ArrayList<Team>()
    private val bitmaps = ArrayList<Bitmap>()

    /**
     * Direction of the latest drag move; a fling adds its speed to the rotation when true and
     * subtracts it otherwise.
     */
    private var clockwise = true
    var spinEnabled = true

    /** False while a spin runs. */
    val isIdle: Boolean get() = spinEnabled

    /** The wheel's rotation in degrees. */
    var currentAngle: Float
        get() = rotation
        set(value) {
            // The setter only stores the value, so the new angle shows at the next draw.
            rotation = value
        }

    /**
     * This block runs before the gestureDetector initializer below, so nothing called from here
     * may use it; setTeams does not. The sample teams load only in the layout editor.
     */
    init {
        fillPaint.color = Color.parseColor("#5000ff00")
        fillPaint.style = Paint.Style.FILL

        if (isInEditMode) {
            val json = resources.openRawResource(R.raw.premier_league).readBytes().toString(charset = Charsets.UTF_8)
            val teams = GsonUtils.fromJson(json, TeamData::class.java).teams
            teams.onEach {
                it.imageResource = resources.getIdentifier(it.image, "drawable", context.packageName)
            }
            setTeams(teams)
        }
    }

    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Combined fling speed in pixels per second, used both as degrees to turn and for the
            // duration.
            val velocity = sqrt(
                velocityX.pow(2) + velocityY.pow(2)
            )

            listener?.onSpinStart()
            // From here onTouchEvent swallows every event, so the wheel cannot be dragged during
            // the spin.
            spinEnabled = false

            val target = Ref.FloatRef()

            // Snap the spin target to a whole number of slices
            val rotation = if (clockwise) rotation + velocity else rotation - velocity
            // Example: 4 teams give 90° slices; rotation 30 with velocity 100 clockwise gives 130,
            // which snaps to 90. Counter-clockwise gives -70, and toInt truncates toward zero, so
            // the target is 0.
            target.element = (rotation / sliceAngle).toInt() * sliceAngle

            // Example: speed 6000 gives 6000 × 10000 / 15000 = 4000 ms; speed 2000 gives 1333,
            // which is raised to the 2000 ms minimum.
            val duration =
                Math.max(2000L, ((velocity.toLong() * 10000) / 15000))
            val interpolator = SpinInterpolator()
            val action = SpinAction(this@WheelView, target)
            val animator = AnimationBuilder()
            animator.duration = duration
            animator.interpolator = interpolator
            action.invoke(animator)

            val animatedView = animator.targetView
            val startRunnable = Runnable { animator.start() }
            // Starting is posted to the builder's target view after its start delay, but never
            // sooner than 5 ms; if no target view is set, the animation is never started.
            animatedView?.postDelayed(startRunnable, Math.max(5L, animator.startDelay))

            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

    })

    private fun getPosition(): Team? {

        if (teams.isEmpty()) {
            return null
        }

        // The half-slice shift makes each slice count from its centre. Example with 4 teams:
        // rotation 0 gives -45, wrapped to 315, so position 3 and teams[0]; rotation 100 gives 55,
        // so position 0 and teams[3].
        var angle = rotation - sliceAngle / 2

        while (angle < 0) {
            angle += 360f
        }

        val position = (angle / sliceAngle).toInt()

        // The modulo handles rotations past 360; teams are counted backwards because positive
        // rotation turns the wheel clockwise.
        return teams[teams.size - 1 - (position % teams.size)]
    }

    private fun rebuildBitmaps() {

        if (teams.isEmpty()) {
            return
        }

        sliceAngle = 360F / teams.size
        // Example: a 600-pixel view with 10 teams gives 120; with 4 teams it gives 300, which is
        // capped at 200. Before the first layout the size is 0, so no bitmaps are built until
        // onSizeChanged runs.
        imageSize = Math.min(Math.min(viewWidth, viewHeight) * 2f / teams.size, 200F)

        if (imageSize > 0) {
            synchronized(this) {
                // Old bitmaps are recycled before new ones are decoded; onDraw skips any recycled
                // bitmap.
                bitmaps.forEach { it.recycle() }
                bitmaps.clear()

                teams.forEach { team ->
                    val bitmap = BitmapFactory.decodeResource(resources, team.imageResource)
                    if (bitmap != null) {
                        // The width is scaled to imageSize and the height to imageSize / ratio,
                        // keeping the aspect ratio.
                        val ratio = bitmap.width.toFloat() / bitmap.height
                        bitmaps.add(
                            Bitmap.createScaledBitmap(
                                bitmap,
                                imageSize.toInt(),
                                (imageSize / ratio).toInt(),
                                false
                            )
                        )
                        // createScaledBitmap gives back the same bitmap when it already has the size
                        if (bitmaps.last() !== bitmap) bitmap.recycle()
                    } else bitmaps.add(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
                }
                // Assumes every team's bitmap has the same aspect ratio as the last one, since one
                // rect is shared by all slices.
                bitmaps.last().let {
                    // The rectangle is centred horizontally and starts a third of an image below
                    // the top, so each image sits near the rim before the canvas is rotated.
                    val ratio = it.width.toFloat() / it.height
                    imageRect.set(
                        center.x - imageSize / 2,
                        imageSize / 3,
                        center.x + imageSize / 2,
                        imageSize / 3 + imageSize / ratio
                    )
                }
            }
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(center.x, center.y, radius, fillPaint)
        strokePaint.style = Paint.Style.STROKE
        canvas.drawCircle(center.x, center.y, radius, strokePaint)

        canvas.save()
        // The whole wheel is rotated once; each slice then adds its own rotation between save and
        // restore so the rotations do not accumulate.
        canvas.rotate(rotation, center.x, center.y)

        if (teams.isNotEmpty() && bitmaps.isNotEmpty()) {

            teams.forEachIndexed { index, _ ->
                canvas.save()
                canvas.rotate(sliceAngle * index, center.x, center.y)
                // bitmaps lines up with teams by index: a team whose resource did not decode has an
                // empty one.
                if (!bitmaps[index].isRecycled) {
                    canvas.drawBitmap(bitmaps[index], null, imageRect, bitmapPaint)
                }
                canvas.restore()

                canvas.save()
                // Divider lines sit half a slice off each image, between neighbouring teams.
                canvas.rotate(sliceAngle * index + sliceAngle / 2, center.x, center.y)
                strokePaint.style = Paint.Style.FILL
                canvas.drawLine(center.x, 0F, center.x, center.x, strokePaint)
                canvas.restore()
            }
        }

        canvas.restore()

        // Runs on every frame, so the listener hears the current team throughout drags and spins,
        // and hears null when there are no teams.
        listener?.onTeamSelected(getPosition())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // With no size from the parent, the default measurement is used and then squared to its
        // smaller side.
        if (parentWidth == 0 && parentHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            val size = Math.min(measuredWidth, measuredHeight)

            setMeasuredDimension(size, size)
            return
        }

        val size: Int

        // If only one side is known, that side is used; otherwise the smaller one. Example: 1080 ×
        // 600 gives an exact 600 × 600.
        if (parentWidth == 0 || parentHeight == 0) {
            size = Math.max(parentWidth, parentHeight)
        } else {
            size = Math.min(parentWidth, parentHeight)
        }

        val newMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(newMeasureSpec, newMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // These sizes exclude padding, and the centre is offset by the left and top padding.
        viewWidth = (w - paddingLeft - paddingRight).toFloat()
        viewHeight = (h - paddingTop - paddingBottom).toFloat()

        center.set(paddingLeft + viewWidth / 2, paddingTop + viewHeight / 2)
        // Touch angles use raw screen coordinates, so the centre is converted with the view's
        // left/top offset here and with its offset on screen at each touch down.
        centerOnScreen.set(left + center.x, top + center.y)
        radius = Math.min(viewWidth, viewHeight) / 2

        // A new size changes imageSize, so the bitmaps are rescaled here.
        rebuildBitmaps()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!spinEnabled) {
            return true
        }

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                centerOnScreen.set(event.rawX - event.x + center.x, event.rawY - event.y + center.y)
                // atan2 of the vector from the touch point to the centre, converted to degrees in
                // the range -180 to 180.
                touchStartAngle = (atan2(
                    (centerOnScreen.y - event.rawY).toDouble(),
                    (centerOnScreen.x - event.rawX).toDouble()
                ).toFloat() * 180 / Math.PI).toFloat()
            }

            MotionEvent.ACTION_MOVE -> {

                val angle = (atan2(
                    (centerOnScreen.y - event.rawY).toDouble(),
                    (centerOnScreen.x - event.rawX).toDouble()
                ).toFloat() * 180 / Math.PI).toFloat()

                // This equals adding angle minus touchStartAngle, so the wheel turns by exactly as
                // much as the finger moved around the centre.
                rotation -= (touchStartAngle - angle)

                clockwise = angle > touchStartAngle
                touchStartAngle = angle

                invalidate()
            }
        }

        // Every event, including moves already handled above, goes to the detector so it can
        // recognise a fling; this method always returns true to keep getting the gesture.
        gestureDetector.onTouchEvent(event)
        return true
    }

    /**
     * Copies the items into the view's own list and resets the rotation to 0, so the list starts
     * from its first slice.
     */
    fun setTeams(teams: List<Team>) {
        rotation = 0F
        this.teams.clear()
        this.teams.addAll(teams)
        rebuildBitmaps()
    }
}
