/*
 * A row inflated from R.layout.item_copy_str showing a title and content with a copy button; a
 * download button exists but is hidden at creation. Both constructors inflate and bind the four
 * views, setValue fills the texts, and button clicks are left to callers through the public
 * fields.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.base.R;

/**
 * 显示标题和内容，带复制按钮的条目
 * 
 */
public class ItemCopyStr extends LinearLayout implements Initer
{
	public TextView mTitleTv;
	public TextView mContentTv;
	public Button mCopyB;
	public Button mDownloadB;

	public ItemCopyStr(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
		initData();
	}

	public ItemCopyStr(Context context)
	{
		super(context);
		initView();
		initData();
	}

	@Override
	public void initView()
	{
		View.inflate(getContext(), R.layout.item_copy_str, this);
		mTitleTv = (TextView) findViewById(R.id.itemCopyStrTitleTv);
		mContentTv = (TextView) findViewById(R.id.itemCopyStrContentTv);
		mCopyB = (Button) findViewById(R.id.itemCopyStrCopyB);
		mDownloadB = (Button) findViewById(R.id.itemCopyStrDownB);
		// Callers must make it visible themselves to use it.
		mDownloadB.setVisibility(View.GONE);
	}

	@Override
	public void initData()
	{
	}
	
	public void setValue(String title, String content)
	{
		mTitleTv.setText(title);
		mContentTv.setText(content);
	}

}
