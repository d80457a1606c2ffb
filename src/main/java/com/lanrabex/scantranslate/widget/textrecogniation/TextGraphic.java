/*
 * Renders translations on a GraphicOverlay: callers feed TranslateTextBlock items singly or as a
 * whole list, and each draw pass dims the entire canvas, then wraps each non-empty translation to
 * its box width from the box's top-left.
 */
package com.lanrabex.scantranslate.widget.textrecogniation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.lanrabex.scantranslate.bean.TranslateTextBlock;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Graphic instance for rendering the translations of text blocks within an associated graphic
 * overlay view.
 */
public class TextGraphic extends GraphicOverlay.Graphic {

  private static final String TAG = "TextGraphic";

  private static final int TEXT_COLOR = Color.WHITE;
  private static final int MARKER_COLOR = Color.GREEN;
  /**
   * Computed once when the class loads, so later font-scale changes are not picked up.
   */
  private static final float TEXT_SIZE = ConvertUtils.sp2px(14.0f);
  private static final float STROKE_WIDTH = 4.0f;

  private List<TranslateTextBlock> textBlocks;
  private final Paint rectPaint;
  private final TextPaint textPaint;
  private final Paint labelPaint;

  public TextGraphic(GraphicOverlay overlay) {
    super(overlay);
    textBlocks = new ArrayList<>();
    rectPaint = new Paint();
    rectPaint.setColor(MARKER_COLOR);
    rectPaint.setStyle(Paint.Style.STROKE);
    rectPaint.setStrokeWidth(STROKE_WIDTH);

    textPaint = new TextPaint();
    textPaint.setColor(TEXT_COLOR);
    textPaint.setTextSize(TEXT_SIZE);
    textPaint.setAntiAlias(true);

    labelPaint = new Paint();
    labelPaint.setColor(Color.parseColor("#99ff0000"));
    labelPaint.setStyle(Paint.Style.FILL);

    // Redraw the overlay, as this graphic has been added.
    postInvalidate();
  }

  /**
   * Appends to whatever list is current, so after setTextBlocks the caller's list must be
   * modifiable.
   */
  public void addTextBlocks(TranslateTextBlock textBlock) {
      textBlocks.add(textBlock);
  }

  /** Dims the canvas and draws each block's translation at the top of its bounding box. */
  @Override
  public void draw(Canvas canvas) {
      // Alpha 0xBF (191/255, about 75%) darkens the whole canvas, not just the block areas.
      canvas.drawColor(Color.parseColor("#BF000000"));
      for (TranslateTextBlock translateTextBlock : textBlocks) {
          RectF rect = new RectF(translateTextBlock.getBoundBox());
          // Blocks whose translation is empty draw nothing.
          if (StringUtils.isEmpty(translateTextBlock.getTranslation())) {
              continue;
          }
          // Wrap width is the box width truncated to int, so long translations add lines and can
          // spill below the box.
          StaticLayout layout = new StaticLayout(translateTextBlock.getTranslation(), textPaint, (int) rect.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);
          canvas.save();
          // StaticLayout draws from the origin, so this moves it 4px above the box's corner, e.g.
          // a box top of 50 starts text at 46; save/restore keeps the shift from reaching the next
          // block.
          canvas.translate(rect.left, rect.top - 4);
          layout.draw(canvas);
          canvas.restore();
      }
  }

  /**
   * Swaps the reference without copying or redrawing; a null list makes the next draw throw.
   */
  public void setTextBlocks(List<TranslateTextBlock> textBlocks) {
      this.textBlocks = textBlocks;
  }
}
