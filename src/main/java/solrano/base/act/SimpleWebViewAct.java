/*
 * Shows one URL in a WebView. Callers start it through loadUrl, which puts the URL into the intent
 * extras, and getPreDataComeWith reads it back and reports whether it was present. initData loads
 * the URL into the view that initView finds, and initAction keeps clicked links inside the same
 * view and mirrors load progress onto the progress bar. The back key steps through the page
 * history before default handling applies.
 */
package solrano.base.act;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solrano.base.R;

public class SimpleWebViewAct extends BaseActivity {

	// 传入的url值
	private static String KEY_URL = "url";
	protected String mUrl;
	
	protected WebView mWebView;
	protected ProgressBar mProgressBar;
	
	@Override
	protected boolean getPreDataComeWith() {
		// Reads the extra under the same key that loadUrl writes.
		mUrl = getBundle().getString(KEY_URL);
		return mUrl != null;
	}

	@Override
	protected void initView() {
		setContentView(R.layout.simple_webview);
		mProgressBar = (ProgressBar)findViewById(R.id.simple_webview_progress);
		mProgressBar.setMax(100);
		mWebView = (WebView)findViewById(R.id.simple_webview_webview);
		
		WebView.enablePlatformNotifications();
	}

	@Override
	protected void initData() {
		mWebView.loadUrl(mUrl);
	}

	@Override
	protected void initAction() {
		mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loading the link here and returning true keeps the navigation inside this view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
		mWebView.setWebChromeClient(new WebChromeClient() {
			
			public void onProgressChanged(WebView view, int newProgress) {
				// newProgress runs from 0 to 100, which matches the maximum set on the bar.
				mProgressBar.setProgress(newProgress);
			}
		});
	}
	public static void loadUrl(Context context, String url){
		Intent i = new Intent(context, SimpleWebViewAct.class);
		i.putExtra(KEY_URL, url);
		context.startActivity(i);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean canContinue = true;
        // Back goes to the previous page while the history allows it. Only when no history is left
        // does the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
        	mWebView.goBack();
        	canContinue = true;
        }else{
        	canContinue = super.onKeyDown(keyCode, event);
        }
        return canContinue;
	}
}
