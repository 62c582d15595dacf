/*
 * Draws a vertical index of letters, A to Z plus "#" by default, and reports which letter a finger
 * is over. onDraw and dispatchTouchEvent split the height into equal integer slots the same way,
 * so a touch maps to the letter drawn in that slot, and leftover pixels are split evenly above and
 * below. setLetters swaps the list and redraws it. The registered listener gets a letter on each
 * down and move event.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterView extends View {
	private Paint mPaint;

	private int textColor = 0xad39618c;

	private float textSize = 14;

	private String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
			"W", "X", "Y", "Z", "#" };

	public LetterView(Context context) {
		super(context);
		initView();
	}

	public LetterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public LetterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		mPaint = new Paint();
		mPaint.setColor(textColor);
		mPaint.setTextSize(textSize);
		mPaint.setAntiAlias(true);// 抗锯齿
		mPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int key = event.getAction();
		int len = letters.length;
		int srcHeight = getHeight();
		int avgHeight = srcHeight / len;
		int index;
		// Example: a height of 560 with 27 letters gives 20px slots, 20 spare pixels and a startY
		// of 10, so a touch at y 55 gives (55-10)/20 = 2, which is C.
		float startY = (srcHeight - avgHeight * len) / 2.0f;
		switch (key) {
		case MotionEvent.ACTION_DOWN:
			index = (int) (event.getY() - startY) / avgHeight;
			if (mLetterChangeListener != null && index >= 0 && index < len) {
				mLetterChangeListener.onLetterChange(letters[index]);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// 获取当前点在字母的行数

			index = (int) (event.getY() - startY) / avgHeight;
			// The listener fires on every move, even when the letter has not changed; indices
			// outside 0..len-1 are ignored.
			if (mLetterChangeListener != null && index >= 0 && index < len) {
				mLetterChangeListener.onLetterChange(letters[index]);
			}

			break;
		}
		// Returning true claims the whole gesture, including up and cancel, which get no other
		// handling here.
		return true;
	}

	public void setLetters(String[] letters) {
		this.letters = letters;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int length = this.letters.length;
		int width = getWidth();
		int height = this.getHeight();
		int avgHeight = height / length;
		int actHeitht = avgHeight * length;
		// Baselines sit at the bottom of each slot: with the numbers above, interval is 10+20 =
		// 30, so letter 0 is drawn at y 30, the end of its 10 to 30 slot.
		float interval = (height - actHeitht) / 2.0f + avgHeight;
		mPaint.setTextSize(textSize);
		for (int i = 0; i < length; i++) {
			String str = letters[i];
			float x = width / 2;
			float y = i * avgHeight + interval;
			canvas.drawText(str, x, y, mPaint);
		}
	}

	public void setOnTouchLetterChangedListener(
			OnTouchLetterChangeListener mListener) {
		this.mLetterChangeListener = mListener;
	}

	private OnTouchLetterChangeListener mLetterChangeListener;

	public interface OnTouchLetterChangeListener {
		public void onLetterChange(String letter);
	}
}
