/*
 * A list row built on BaseLinearLayout, inflated from R.layout.item_hint_more, with an optional
 * left icon, main text, optional right text and optional right icon. The initView overloads toggle
 * each piece: a 0 resource hides an icon and null right text hides that label. A custom background
 * and setMinimumHeight go to the inner view registered with setInnerView. transForm lets adapters
 * reuse a convertView.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrano.base.R;

import solrano.base.coustomView.BaseLinearLayout;

public class ItemHintMoreView extends BaseLinearLayout
{

	public ImageView mIcon;
	public TextView mInfo;
	public TextView mInfoB;
	public ImageView mIconB;

	public ItemHintMoreView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ItemHintMoreView(Context context)
	{
		super(context);
	}

	@Override
	protected void initView()
	{
		inflate(R.layout.item_hint_more);
		setInnerView(findViewById(R.id.item_hint_more_ll));
		mIcon = (ImageView) findViewById(R.id.item_hint_more_icon);
		mInfo = (TextView) findViewById(R.id.item_hint_more_info);
		mInfoB = (TextView) findViewById(R.id.item_hint_more_infob);
		mIconB = (ImageView) findViewById(R.id.item_hint_more_iconb);
		mInfo.setTextColor(Params.getColorStateList(-1, -1, -1, 0xFF4E5672, 0xff888888));
		mInfoB.setMinWidth(50);
		// Padding values are raw pixels.
		setPadding(2, 12, 2, 7);
		setBackgroundResource(R.drawable.bg_listitem_selector);
	}

	@Override
	protected void initData()
	{
	}

	@Override
	protected void initAction()
	{

	}

	/**
	 * 参数依次为 icon,info,infoB,iconB
	 */
	public void initView(int icon, String info, String infoB, int iconB)
	{
		initView(0, icon, info, infoB, iconB);
	}

	/**
	 * 参数依次为 bg,icon,info,infoB,iconB
	 */
	public void initView(int bg, int icon, String info, String infoB, int iconB)
	{
		if (bg != 0)
		{
			getInnerView().setBackgroundResource(bg);
			// With a custom inner background, the outer selector is dropped so only the inner one
			// shows.
			setBackgroundDrawable(null);
		}
		if (icon == 0)
		{
			mIcon.setVisibility(View.GONE);
		}
		else
		{
			mIcon.setVisibility(View.VISIBLE);
			mIcon.setImageResource(icon);
		}
		mInfo.setText(info);
		if (infoB == null)
		{
			mInfoB.setVisibility(View.GONE);
		}
		else
		{
			mInfoB.setVisibility(View.VISIBLE);
			mInfoB.setText(infoB);
		}

		if (iconB == 0)
		{
			mIconB.setVisibility(View.GONE);
		}
		else
		{
			mIconB.setVisibility(View.VISIBLE);
			mIconB.setImageResource(iconB);
		}
	}

	@Override
	public void setMinimumHeight(int minHeight)
	{
		// Applies to the inner view instead of this layout.
		getInnerView().setMinimumHeight(minHeight);
	}

	public static ItemHintMoreView transForm(Context context, View convertView)
	{
		// The cast fails with ClassCastException if convertView is another type, so pass only rows
		// this method created.
		return convertView == null ? new ItemHintMoreView(context) : (ItemHintMoreView) convertView;
	}

}
