/*
 * Draws a scan overlay: a darkened mask around a rounded frame, plus an optional stroke that
 * repeatedly grows outward from the frame while fading. Colours, sizes and the animation step come
 * from styled attributes read in the three-argument constructor, which then builds the paints in
 * init(). onSizeChanged computes frameRect, which every draw method and getCenterRect read, so
 * they need a size pass first. start() and stop() toggle the animation, which onDraw keeps alive
 * by posting delayed redraws, and invalidate() is ignored while the window lacks focus.
 */
package com.lanrabex.scantranslate.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanrabex.scantranslate.R;
import com.blankj.utilcode.util.ConvertUtils;

public class TranslateRectView extends View {
	private Paint mMaskPaint;
	private int maskColor;
	private Paint mDiffusePaint;

	private Paint mFramePaint;

	/**
	 * Outer bounds of the frame plus a margin of mDiffuseWidth on each side; the visible frame is
	 * this rect inset by that margin.
	 */
	private RectF frameRect;

	private boolean mIsDiffuse = false;

	/**
	 * Animation progress, advanced by mDiffuseSpeed on each animated frame and reset to 0 once it
	 * passes 1.
	 */
	private float mTransformationFactor = 0.0f;

	private int mDiffuseColor;

	private int mFrameColor;

	private float mDiffuseWidth;

	private float mCornerRadius;

	private float mBorderWidth;

	private float mDiffuseSpeed;

	private final float centerHeight;// 中心框高

	public TranslateRectView(Context context) {
		this(context, null);
	}

	public void start() {
		mIsDiffuse = true;
		invalidate();
	}

	/**
	 * Resetting the progress makes the next start() begin again from the frame's own edge.
	 */
	public void stop() {
		mIsDiffuse = false;
		mTransformationFactor = 0;
		invalidate();
	}

	/**
	 * Integer copy of the visible frame's bounds, truncated toward zero; frameRect is null until
	 * onSizeChanged has run.
	 */
	public Rect getCenterRect() {
		return new Rect((int) (frameRect.left + mDiffuseWidth), (int) (frameRect.top + mDiffuseWidth), (int) (frameRect.right - mDiffuseWidth), (int) (frameRect.bottom - mDiffuseWidth));
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		// Draw the exterior (i.e. outside the framing rect) darkened
		drawExterior(canvas);
		drawFrame(canvas);
		if (mIsDiffuse) {
			drawAnimator(canvas);
			// After a full cycle the progress restarts and the next frame waits 300 ms, a pause
			// between pulses; frames within a cycle come every 50 ms.
			if (mTransformationFactor > 1) {
				mTransformationFactor = 0f;
				postInvalidateDelayed(300);
			} else {
				postInvalidateDelayed(50);
			}
		}
	}

	private void drawFrame(Canvas canvas) {
		RectF rectF = new RectF(frameRect.left + mDiffuseWidth, frameRect.top + mDiffuseWidth, frameRect.right - mDiffuseWidth, frameRect.bottom - mDiffuseWidth);
		canvas.drawRoundRect(rectF, mCornerRadius, mCornerRadius, mFramePaint);
	}

	private void drawAnimator(Canvas canvas) {
		// With the default step of 0.1, the stroke moves from the frame's edge (factor 0) out to
		// frameRect's edge (factor 1) in about ten frames, while alpha falls from 229 toward 0.
		mTransformationFactor += mDiffuseSpeed;
		float alphaPercent = 1 - mTransformationFactor;
		mDiffusePaint.setAlpha((int) (alphaPercent * 255));
		RectF insideRect = new RectF(frameRect.left + mDiffuseWidth * (1 - mTransformationFactor), frameRect.top + mDiffuseWidth * (1 - mTransformationFactor), frameRect.right - mDiffuseWidth + mDiffuseWidth * mTransformationFactor, frameRect.bottom - mDiffuseWidth + mDiffuseWidth * mTransformationFactor);
		canvas.drawRoundRect(insideRect, mCornerRadius, mCornerRadius, mDiffusePaint);
	}

	private void drawExterior(Canvas canvas) {
		// A mask colour of 0 turns the mask off; otherwise a top band, a left strip, a bottom band
		// and a right strip cover everything outside the visible frame.
		if (maskColor != 0) {
			canvas.drawRect(0, 0, getWidth(), frameRect.top + mDiffuseWidth, mMaskPaint);
			canvas.drawRect(0, frameRect.top + mDiffuseWidth, frameRect.left + mDiffuseWidth, frameRect.bottom - mDiffuseWidth, mMaskPaint);
			canvas.drawRect(0, frameRect.bottom - mDiffuseWidth, getWidth(), getHeight(), mMaskPaint);
			canvas.drawRect(frameRect.right - mDiffuseWidth, frameRect.top + mDiffuseWidth, getWidth(), frameRect.bottom - mDiffuseWidth, mMaskPaint);
		}
	}


	@Override
	protected void onSizeChanged(int w, int height, int oldw, int oldh) {
		super.onSizeChanged(w, height, oldw, oldh);
		// The frame starts 112 dp from the top. Its height is centerHeight plus mDiffuseWidth
		// above and below, so the visible frame is exactly centerHeight tall. For example, with
		// width 1080 and margin 20, it spans x from 40 to 1040.
		float top = ConvertUtils.dp2px(112f);
		frameRect = new RectF(mDiffuseWidth, top, getWidth() - mDiffuseWidth, top + centerHeight + mDiffuseWidth * 2);
	}

	public TranslateRectView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public TranslateRectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read by index into the styleable array. Missing values fall back to 0,
		// except the frame colour (translate_rect_frame) and the step (0.1).
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TranslateRectView, defStyle, 0);
		mDiffuseColor = mTypedArray.getColor(2, 0);
		mFrameColor = mTypedArray.getColor(0, getResources().getColor(R.color.translate_rect_frame));
		mDiffuseWidth = mTypedArray.getDimension(4, 0);
		mCornerRadius = mTypedArray.getDimension(6, 0);
		mBorderWidth = mTypedArray.getDimension(5, 0);
		centerHeight = mTypedArray.getDimension(1, 0);
		mDiffuseSpeed = mTypedArray.getFloat(3, 0.1f);
		maskColor = mTypedArray.getColor(7, 0);
		mTypedArray.recycle();
		init();
	}

	private void init() {
		mMaskPaint = new Paint();
		mMaskPaint.setColor(maskColor);

		mDiffusePaint = new Paint();
		mDiffusePaint.setAntiAlias(true);
		mDiffusePaint.setColor(mDiffuseColor);
		mDiffusePaint.setStyle(Paint.Style.STROKE);
		mDiffusePaint.setStrokeWidth(mBorderWidth);

		mFramePaint = new Paint();
		mFramePaint.setAntiAlias(true);
		mFramePaint.setStyle(Paint.Style.STROKE);
		mFramePaint.setStrokeWidth(mBorderWidth);
		mFramePaint.setColor(mFrameColor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			invalidate();
		}
	}

	@Override
	public void invalidate() {
		// Redraw requests are dropped while the window lacks focus; onWindowFocusChanged asks for
		// one when focus returns.
		if (hasWindowFocus()) {
			super.invalidate();
		}
	}

	/**
	 * 是否启动漫射动画
	 */
	public boolean isDiffuse() {
		return mIsDiffuse;
	}
}
