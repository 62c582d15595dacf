/*
 * Inflates the search bar layout into itself and keeps references to its background, type
 * selector, keyword box and search button. isKeyEmpty checks the keyword after trimming, while
 * getKeyword returns it as typed.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrano.base.R;

/** 
 * 描述: 搜索框<br/>
 */
public class SearchBar extends LinearLayout{
	
	public LinearLayout mBarBackground;
	public TextViewRicon mSearchType;
	public EditText mKeyword;
	public ImageView mStartSearch;

	public SearchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public SearchBar(Context context) {
		super(context);
		initView();
	}
	
	public void initView(){
		inflate(getContext(), R.layout.searchbar,this);
		mBarBackground=(LinearLayout) findViewById(R.id.searchbar_search_ll);
		mStartSearch=(ImageView) findViewById(R.id.searchbar_start_search);
		mKeyword=(EditText) findViewById(R.id.searchbar_search_keyword);
		mSearchType=(TextViewRicon) findViewById(R.id.searchbar_search_type);
		mSearchType.requestIconRight();
		mSearchType.setPadding(3, 0, 0, 0);
	}
	
	public boolean isKeyEmpty(){
		// A keyword of only spaces counts as empty.
		return mKeyword.getText().toString().trim().length()<=0;
	}
	
	public String getKeyword(){
		// Not trimmed, so leading and trailing spaces reach the caller.
		return mKeyword.getText().toString();
	}

}
