/*
 * List adapter over either a string array or a List. Whichever the constructor receives is used,
 * and the array wins when it is non-null. Each row is a new white LinearLayout holding a TextView
 * that renders the value as HTML with clickable web links. The size, colour and padding setters
 * affect only rows built after they are called.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** 
 * 描述: 字符少的适配器显示内容，可设置框架（简单排序等广场）<br/>
 */
public class SimpleAdapter extends BaseAdapter{

	private String[] mValuesArray;
	private List<String> mValuesList;
	protected int mPaddingTop,mPaddingBottom,mPaddingLeft,mPaddingRight;
	private Context mContext;
	private int mTextSize=15,mTextColor=0xff000000;

	public SimpleAdapter(Context context,List<String> values) {
		mContext=context;
		mValuesList=values;
	}
	
	public SimpleAdapter(Context context,String[] values) {
		mContext=context;
		mValuesArray=values;
	}

	@Override
	public int getCount() {
		// The List constructor leaves the array null, so a null list there makes this call throw.
		return mValuesArray!=null?mValuesArray.length:mValuesList.size();
	}

	@Override
	public Object getItem(int position) {
		return mValuesArray!=null?mValuesArray[position]:mValuesList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call builds a new row.
		LinearLayout linearLayout=new LinearLayout(mContext);
		linearLayout.setBackgroundColor(Color.WHITE);
		TextView tv=new TextView(mContext);
		// Marks web URLs in the text as links.
		tv.setAutoLinkMask(Linkify.WEB_URLS);
		tv.setTextSize(mTextSize);
		tv.setTextColor(mTextColor);
		tv.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
		if(mValuesArray!=null){
		   tv.setText(Html.fromHtml(mValuesArray[position]));
		}else {
		   tv.setText(Html.fromHtml((mValuesList.get(position))));
		}
		// LinkMovementMethod makes the links in the text respond to taps.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		linearLayout.addView(tv);
		return linearLayout;
	}

	public void setTextSize(int size){
		mTextSize=size;
	}

	public void setTextColor(int color){
		mTextColor=color;
	}

	/**
	 * The new padding reaches only rows built later, for example after notifyDataSetChanged.
	 */
	public void setPadding(int left,int top,int right,int bottom){
		mPaddingLeft=left;
		mPaddingBottom=bottom;
		mPaddingTop=top;
		mPaddingRight=right;
	}
}
