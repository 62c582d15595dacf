/*
 * Plays an animated GIF from a raw resource. setGifRawResource decodes it into a Movie and resets
 * the start time. Each onDraw picks the frame from elapsed uptime modulo the duration, draws it
 * centred, and calls invalidate, so drawing repeats for as long as a movie is set.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * 播放GIF动画的视图组件
 * 
 */
public class GifView extends View {
	/**
	 * Gif图片管理器 提供API来访问解码器生成的影片对象。
	 */
	private Movie mMovie;

	/**
	 * 影片开始播放时的系统开机毫秒数
	 */
	private long mMovieStart;

	/**
	 * 影片的持续时间
	 */
	private int mDruation;

	/**
	 * 影片X坐标
	 */
	private float mX;

	/**
	 * 影片Y坐标
	 */
	private float mY;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GifView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (mMovie != null) {
			long now = SystemClock.uptimeMillis();// 系统开机到现在的毫秒数
			// A start time of 0 means no frame has been drawn yet. Centring is computed only then,
			// for example a view 300 wide and a movie 200 wide gives mX = 50. Later size changes
			// do not re-centre the movie until a new resource is set.
			if (0 == mMovieStart) {
				mMovieStart = now;// 记录本次开始显示的时间
				mX = (this.getWidth() - mMovie.width()) / 2;
				// 让影片居中
				mY = (this.getHeight() - mMovie.height()) / 2;
			}

			// 从开始到现在播放了多少毫秒
			long space = now - mMovieStart;

			// 循环播放
			int relTime = (int) (space % mDruation);

			// 设置Movie显示帧时间
			mMovie.setTime(relTime);

			// 在canvas上显示movie帧
			mMovie.draw(canvas, mX, mY);

			// 重绘GifView
			invalidate();
		}
	}

	/***
	 * 为GifView设置影片来源
	 * 
	 * @param rawResourceId
	 *            Resource raw目录下的影片资源编号
	 */
	public void setGifRawResource(int rawResourceId) {
		// A zero or negative id clears the movie, which ends the redraw loop in onDraw.
		if (rawResourceId <= 0) {
			mMovie = null;
		} else {
			mMovieStart = 0;// 初始化开始时间
			InputStream is = getResources().openRawResource(rawResourceId);
			mMovie = Movie.decodeStream(is);
			try {
				is.close();
			} catch (IOException e) {
			}
			// A duration of 0 is replaced with 1000 so the modulo in onDraw has a non-zero
			// divisor.
			mDruation = mMovie.duration();
			if (mDruation == 0) {
				mDruation = 1000;// 设置默认影片时间为1000毫秒
			}
			invalidate();
		}
	}

}
