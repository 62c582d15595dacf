package solrano.coustom.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.solrano.base.R;

/**
 * Drawable管理=>帮助快速创建的Drawable
 * 
 * 
 */
public class DrawableCom {

	/**
	 * 获取一个框的背景 
	 * 
	 * 
	 * @param backcolor 背景填充色，允许为空
	 * @param outerRounds 矩形框圆角，允许为空
	 * @param mContext
	 * @return StatesDrawable
	 */
	public static StatesDrawable getBoxBg(Context mContext, int backcolor,
			float[] outerRounds) {
		// The three-argument form always pads 15 on every side and, through the call below, draws
		// a 1-wide border in the fixed colour 0xffd2dce9.
		Rect mPadding = new Rect(15, 15, 15, 15);// 内边距：距离正方形顶，底，左，右的距离
		return getBoxBg(mContext, backcolor, outerRounds, mPadding, 1,
				0xffd2dce9);
	}

	/**
	 * 获取一个框的背景 
	 * 
	 * 
	 * @param backcolor 背景填充色，允许为空
	 * @param outerRounds 背景框圆角，允许为空
	 * @param padding 内边距：距离正方形顶，底，左，右的距离，允许为空
	 * @param mContext
	 * @return StatesDrawable
	 */
	public static StatesDrawable getBoxBg(Context mContext, int backColor,
			float[] outerRounds, Rect padding) {
		// Same border defaults as the three-argument form, but the caller supplies the padding.
		return getBoxBg(mContext, backColor, outerRounds, padding, 1, 0xffd2dce9);
	}

	/**
	 * 获取一个框的背景 
	 * 
	 * 普通状态与其他状态使用不同的颜色
	 * 
	 * @param mContext
	 * @param backColor 背景填充色，允许为空
	 * @param outerRounds 背景框圆角，允许为空
	 * @param padding 内边距：距离正方形顶，底，左，右的距离，允许为空
	 * @param strokeWidth 边框宽度，允许为空
	 * @param strokeColor 边框颜色，允许为空
	 * @return StatesDrawable
	 */
	public static StatesDrawable getBoxBg(Context mContext, int backColor,
			float[] outerRounds, Rect padding, Integer strokeWidth,
			Integer strokeColor) {
		// A zero colour is replaced by 0xffffff, which has no alpha byte, so the fill is still
		// fully transparent white.
		if (backColor == 0)
			backColor = 0xffffff;

		// Normal state passes -1 as the pressed-style colour; other states use 0xFF9fc8f1.
		Drawable normal = CShape.creatSolidShapeDrawable(backColor, outerRounds,
				-1, padding, strokeWidth, strokeColor);
		Drawable other = CShape.creatSolidShapeDrawable(backColor, outerRounds,
				0xFF9fc8f1,
				padding, strokeWidth, strokeColor);
		// The three non-normal slots share one Drawable instance, so a change to it shows in all
		// of them.
		StatesDrawable ret = new StatesDrawable(mContext, normal, other, other,
				other);// 除普通状态外，其他状态使用相同效果
		return ret;
	}

	/**
	 * 获取下拉箭头的 StatesDrawable
	 * 
	 * @param context
	 * @return
	 */
	public static StatesDrawable getRightIcon(Context context) {
		// Normal uses arrow_spinner1, the next two states arrow_spinner2; 0 leaves the last state
		// without a resource.
		StatesDrawable sld = new StatesDrawable(context,
				R.drawable.arrow_spinner1, R.drawable.arrow_spinner2,
				R.drawable.arrow_spinner2, 0);
		Drawable da = context.getResources().getDrawable(
				R.drawable.arrow_spinner1);
		// Bounds come from arrow_spinner1's intrinsic size, so both arrow images are expected to
		// share that size.
		sld.setBounds(0, 0, da.getIntrinsicWidth(), da.getIntrinsicHeight());
		return sld;
	}

}
