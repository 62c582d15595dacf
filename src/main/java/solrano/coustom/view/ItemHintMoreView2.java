/*
 * Same kind of row as ItemHintMoreView, but a plain LinearLayout inflated from
 * R.layout.item_hint_more2, adding a third text mInfoC and a container mIconBLL around the right
 * icon. initView(int, String, String, int) shows or hides the left icon, right text and right icon
 * by 0 or null; mInfoC and mIconBLL are left to callers.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.base.R;

/**
 * 左右的图标可以自定义的列表条目
 * 
 */
public class ItemHintMoreView2 extends LinearLayout
{
	public LinearLayout mContent;

	public ImageView mIcon;
	public TextView mInfo;
	public TextView mInfoB;
	public TextView mInfoC;
	public ImageView mIconB;
	public LinearLayout mIconBLL;

	public ItemHintMoreView2(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	public ItemHintMoreView2(Context context)
	{
		super(context);
		initView();
	}

	protected void initView()
	{
		// inflate with this as root returns the root, so mContent is this layout itself.
		mContent = (LinearLayout) inflate(getContext(), R.layout.item_hint_more2, this);
		mIcon = (ImageView) findViewById(R.id.itemHintMore2Icon);
		mInfo = (TextView) findViewById(R.id.itemHintMore2Info);
		mInfoB = (TextView) findViewById(R.id.itemHintMore2Infob);
		mIconBLL = (LinearLayout) findViewById(R.id.itemHintMore2IconbLL);
		mInfoC = (TextView) findViewById(R.id.itemHintMore2Infoc);
		mIconB = (ImageView) findViewById(R.id.itemHintMore2Iconb);
		// Draws the left icon at its own size, centered, without scaling.
		mIcon.setScaleType(ImageView.ScaleType.CENTER);
		mInfoB.setMinWidth(50);
		setBackgroundResource(R.drawable.bg_listitem_selector);
	}

	/**
	 * 参数依次为 icon,info,infoB,iconB
	 */
	public void initView(int icon, String info, String infoB, int iconB)
	{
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

	public static ItemHintMoreView2 transForm(Context context, View convertView)
	{
		// The cast fails if convertView is another type, so pass only rows this method created.
		return convertView == null ? new ItemHintMoreView2(context) : (ItemHintMoreView2) convertView;
	}
}
