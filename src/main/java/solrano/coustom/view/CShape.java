/*
 * Builds rounded-rectangle ShapeDrawables for backgrounds. Every creatSolidShapeDrawable overload
 * ends in the six-argument array version. That version turns 4 corner radii into the 8 values
 * RoundRectShape needs, fills with a colour, and can add a stroke. The drawable subclass paints a
 * canvas colour first, then the shape, then the optional stroke.
 */
package solrano.coustom.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

public class CShape {
	/**
	 * RoundRectShape orders corners top-left, top-right, bottom-right, bottom-left, so this rounds
	 * only the top two by 20. These arrays are shared static objects, so changing an entry affects
	 * every later caller.
	 */
	public  static  float[]OuterRoundsTop=new float[]{20,20,0,0};
	public  static  float[]OuterRoundsBottom=new float[]{0,0,20,20};
	public  static  float[]RoundsAll=new float[]{20,20,20,20};

	public static class MyShapeDrawable extends ShapeDrawable {
		
		private Paint mStrokePaint = null;
		private boolean mIsDarwStroke = false;
		/**
		 * Filled across the whole canvas under the shape, so it shows outside the rounded corners.
		 * Color.TRANSPARENT paints nothing there.
		 */
		private int mCanvasColor =Color.WHITE;// 设置画板颜色
		/**
		 * Adds anti-aliasing and bitmap filtering to every paint drawn on the canvas it is set on.
		 */
		private PaintFlagsDrawFilter mPfd =new PaintFlagsDrawFilter(0,
				  Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

		public MyShapeDrawable(Shape s,int canvasColor) {
			super(s);
			mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG);
			mStrokePaint.setStyle(Paint.Style.STROKE);
			mStrokePaint.setStrokeWidth(1);
			mCanvasColor = canvasColor;
			
		}

		/**
		 * A vertical gradient from red through green to blue over 50 px, mirrored beyond that.
		 */
		public static Shader makeLinear() {
			
			return new LinearGradient(0, 0, 0, 50, new int[] { Color.RED,
					Color.GREEN, Color.BLUE }, null, Shader.TileMode.MIRROR);

		}

		/**
		 * Has a side effect: any call, even just to read the paint, switches stroke drawing on.
		 */
		public Paint getStrokePaint() {
			mIsDarwStroke = true;
			return mStrokePaint;
		}

		@Override
		protected void onDraw(Shape s, Canvas c, Paint p) {
			c.setDrawFilter(mPfd);
			c.drawColor(mCanvasColor);
			s.draw(c, p);
			// Drawn after the fill so the outline sits on top of it.
			if(mIsDarwStroke)
			   s.draw(c, mStrokePaint);
	
		}
	}

	public static ShapeDrawable creatSolidShapeDrawable(int canvasColor,
			float[] outerRounds, int fillColor, Rect padding,
			Integer strokeWidth, Integer strokeColor) {
		// Trace: {8,0,0,8} becomes {8,8,0,0,0,0,8,8}, rounding the top-left and bottom-left
		// corners. A null array becomes eight zeros, giving square corners. Arrays of other
		// lengths pass through unchanged.
		float tmpR[] = null;
		if (outerRounds == null)
			outerRounds = new float[8];
		else if (4 == outerRounds.length) {
			// each of the four radii is used for both x and y of its corner
			tmpR = new float[8];
			for (int i = 0, j = 0; i < 4; i++) {
				tmpR[j++] = outerRounds[i];
				tmpR[j++] = outerRounds[i];
			}
			outerRounds = tmpR;
		}

		MyShapeDrawable sd = new MyShapeDrawable(new RoundRectShape(outerRounds,
				null, null), canvasColor);
		sd.getPaint().setColor(fillColor);
		sd.setPadding(padding);

		// Both values must be non-null. Otherwise getStrokePaint is never called, so no stroke is
		// drawn.
		if (strokeColor != null && strokeWidth != null) {
			sd.getStrokePaint().setColor(strokeColor);
			sd.getStrokePaint().setStrokeWidth(strokeWidth);

		}

		return sd;
	}

	/**
	 * Overloads without a canvas colour default to white behind the corners.
	 */
	public static ShapeDrawable creatSolidShapeDrawable(float[] outerRounds,
			int fillColor, Rect padding, Integer strokeWidth, Integer strokeColor) {

		return creatSolidShapeDrawable(Color.WHITE,outerRounds, fillColor, padding,
				strokeWidth, strokeColor);
	}

	public static ShapeDrawable creatSolidShapeDrawable(int canvasColor,
			float[] outerRounds, int fillColor, Rect padding) {

		return creatSolidShapeDrawable(canvasColor,outerRounds, fillColor, padding, null, null);
	}

	public static ShapeDrawable creatSolidShapeDrawable(float[] outerRounds,
			int fillColor, Rect padding) {

		return creatSolidShapeDrawable(outerRounds, fillColor, padding, null,
				null);
	}

	public static ShapeDrawable creatSolidShapeDrawable(int canvasColor,
			float outerR, int fillColor, Rect padding, Integer strokeWidth,
			Integer strokeColor) {
		// A single radius is copied into all eight entries, giving equal rounding on every corner.
		float[] outerRounds = new float[8];
		for (int i = 0; i < 8; i++)
			outerRounds[i] = outerR;
		return creatSolidShapeDrawable(canvasColor,outerRounds, fillColor, padding,
				strokeWidth, strokeColor);
	}

	public static ShapeDrawable creatSolidShapeDrawable(float outerR,
			int fillColor, Rect padding, Integer strokeWidth, Integer strokeColor) {

		return creatSolidShapeDrawable(Color.WHITE,outerR, fillColor, padding, strokeWidth,
				strokeColor);
	}

	public static ShapeDrawable creatSolidShapeDrawable(int canvasColor,float outerR, int fillColor,
			Rect padding) {

		return creatSolidShapeDrawable(canvasColor,outerR, fillColor, padding, null, null);
	}

	public static ShapeDrawable creatSolidShapeDrawable(float outerR,
			int fillColor, Rect padding) {

		return creatSolidShapeDrawable(outerR, fillColor, padding, null, null);
	}
}
