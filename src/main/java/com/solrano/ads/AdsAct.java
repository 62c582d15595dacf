/*
 * Runs one activity with three screens stacked in a single FrameLayout: two ad lists (hot and
 * top), a detail page for one ad, and a full-screen screenshot pager. switchViews hides every
 * child of that frame and then shows the one chosen by mShowType, so each navigation step sets
 * mShowType first and then calls switchViews. In list mode, GetAdInfoTask fills the list currently
 * shown, and tapping an item stores it in mAdInfo and opens the detail. On the detail page,
 * execDetail fills the visible fields and starts GetAdDetailTask, whose callback stores mAdBll;
 * showInfos then feeds the screenshot adapters, and loadImg downloads screenshots that have no
 * local file through a single ImageSaver. backEvent moves back one screen at a time, or finishes
 * the activity when it was opened straight into the detail.
 */
package com.solrano.ads;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrano.ads.adapter.AdInfoAdapter;
import com.solrano.ads.adapter.AdLookPicAdapter;
import com.solrano.ads.adapter.AdPicAdapter;
import com.solrano.ads.bll.BllAds;
import com.solrano.ads.bll.BllDetail;
import com.solrano.ads.object.AdInfo;
import com.solrano.ads.object.OnAdClick;
import com.solrano.ads.task.GetAdDetailTask;
import com.solrano.ads.task.GetAdInfoTask;
import com.solrano.ads.view.LoadImageView;
import com.solrano.ads.view.RatingLayout;
import com.solrano.download.object.DownloadManager;

import java.io.File;
import java.util.ArrayList;

import solrano.base.config.BaseKey;
import solrano.base.config.BasePath;
import solrano.base.gy.GyActivity;
import solrano.base.utils.ImageSaver;
import solrano.base.utils.StringUtil;
import solrano.base.utils.Util;
import solrano.coustom.view.LinearBar;
import solrano.coustom.view.Params;
import solrano.coustom.view.TitleBarC;

/**
 * initData calls switchViews, which reads mMainRoot, so the base class must run initView before
 * initData.
 */
public class AdsAct extends GyActivity {
	// ////////intent传递key/////////////
	// the data type is int: 0 for the list, otherwise the detail
	public static String INTENT_KEY_VIEW_TYPE = "viewtype";
	// the data type is AdInfo
	public static String INTENT_KEY_APPINFO = "appid";

	/**
	 * Title bar of the detail page. execDetail points its right button at backEvent.
	 */
	protected TitleBarC mAdBar;
	/**
	 * Tab bar with the hot tab at position 0 and the top tab at position 1; getOrder turns a tab
	 * position into a sort order.
	 */
	protected LinearBar mHotOrTopBar;
	private LoadImageView mIconView;
	private TextView mSoftName;
	private TextView mSoftSize;
	private RatingLayout mRating;
	private TextView mSofttime;
	private TextView mSoftDownloads;
	private TextView mIntroduce;
	private Button mDownbtn;
	private LinearLayout mAdRoot;
	protected Button mGoDownLoadManage;
	/**
	 * The ad shown on the detail page, taken from the intent or from a list tap. The detail
	 * callback compares it by identity to drop replies for an ad that is no longer shown.
	 */
	private AdInfo mAdInfo;
	/**
	 * Records how the activity was opened, and decides whether going back from the detail finishes
	 * the activity or returns to the list.
	 */
	protected ViewType mFirstType = ViewType.AD_LIST;
	private RelativeLayout mProgressView;
	/**
	 * Detail result for the current ad. It stays null until the first GetAdDetailTask callback,
	 * and the screenshot views read its mImgs list.
	 */
	private BllDetail mAdBll;
	private AdPicAdapter mPicAdapter;
	private Gallery mGallery;
	private TextView mShowAll;
	// 查看大图
	private AdLookPicAdapter mAdLookPicAdapter;
	private Gallery mLookPicGallery;
	private RelativeLayout mLookPicRoot;
	private TextView infoTv;
	private FrameLayout mMainRoot;

	@Override
	protected void initViewFliper() {
		// Adds two identical list pages, one for each tab. The tab position given to show picks
		// the page, and getOrder picks its sort.
		addListViewLM(new AdInfoAdapter(mSelfAct, new BllAds(), true, false),
				mAdItemClickListener, mLoadMoreClickListener);
		addListViewLM(new AdInfoAdapter(mSelfAct, new BllAds(), true, false),
				mAdItemClickListener, mLoadMoreClickListener);
	}

	@Override
	protected void initView() {
		createDetailView();
		// Builds mLookPicRoot here so it exists before it is added to the frame. mAdBll is still
		// null at this point, so the data refresh inside is skipped.
		initLookPicView();
		// The detail root and the picture root are stacked full-size inside the content frame, and
		// switchViews toggles their visibility.
		mMainRoot = (FrameLayout) mContentView;
		mMainRoot
				.addView(mAdRoot, new FrameLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mMainRoot.addView(mLookPicRoot, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		int colorFocus = 0xffffffff;
		int colorNormal = 0xff500047;
		mHotOrTopBar = new LinearBar(mSelfAct);
		// Tab 0, the hot tab, starts disabled, the same state setClickedViewDisable gives a
		// clicked tab. This matches the hot-order load that initData starts.
		mHotOrTopBar.setDefaultDisable(0);
		mHotOrTopBar.setTextColors(colorNormal, colorFocus);

		mHotOrTopBar.addView(R.drawable.bg_button_k, 0, R.string.hot_load);
		mHotOrTopBar.addView(R.drawable.bg_button_j, 0, R.string.top_load);

		mTitleBarC.setText(-1, "", R.drawable.in_btn_back);
		mTitleBarC.mCenterLl.removeAllViews();
		mTitleBarC.mCenterLl.addView(mHotOrTopBar);
		mGoDownLoadManage = new Button(this);
		mGoDownLoadManage.setBackgroundResource(R.drawable.bg_button_l);
		mGoDownLoadManage.setTextColor(Params.getColorStateList(colorFocus,
				colorFocus, colorFocus, colorNormal, colorFocus));
		mGoDownLoadManage.setText(R.string.go_download_manage);
		mGoDownLoadManage.setSingleLine();
		mTitleBarC.mCenterLl.addView(mGoDownLoadManage);

		// Hides the left button; the right button, wired in initAction, finishes the activity.
		mTitleBarC.mButtonLeft.setVisibility(View.GONE);
		mLLaddin.addView(mTitleBarC);
	}

	@Override
	protected void initData() {
		// A missing key reads as 0 and opens the list; any other value opens the detail.
		mFirstType = getBundle().getInt(INTENT_KEY_VIEW_TYPE, 0) == 0 ? ViewType.AD_LIST
				: ViewType.AD_DETAIL;
		if (mFirstType == ViewType.AD_DETAIL) {
			mShowType = ViewType.AD_DETAIL;
			// Detail mode needs an AdInfo in the extras, since setPic is called on it right away.
			// The picture is cleared so execDetail starts with an empty icon URL until the detail
			// callback supplies iconUrl.
			mAdInfo = (AdInfo) getBundle().getSerializable(INTENT_KEY_APPINFO);
			mAdInfo.setPic("");
			isRefDetail = true;
		} else {
			exeTask(BaseKey.ORDER_HOT);
		}
		// In detail mode this calls execDetail; in list mode it shows the list that exeTask is
		// loading.
		switchViews();

	}

	/**
	 * 获取广告列表
	 * 
	 * @param order
	 *            排序方式，取值为1或2
	 */
	protected void exeTask(int order) {
		// Each call starts a new task for the list shown at that moment, so the matching tab must
		// already be shown before this is called with its order.
		new GetAdInfoTask(mSelfAct, getShowingListViewLM(), false, false,
				order, BaseKey.AD_POSITION_LIST, true).execute();
	}

	@Override
	protected void initAction() {
		mHotOrTopBar
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Disables the clicked tab and shows its list. It fetches only when that
						// list is empty, so returning to a tab that is already loaded does not
						// reload it.
						mHotOrTopBar.setClickedViewDisable(view);
						show(position);
						if (getShowingListViewLM().getGyAdapter().getBll()
								.getSize() <= 0)
							exeTask(getOrder(position));
					}

				});
		mTitleBarC.mButtonRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mGoDownLoadManage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(mSelfAct, DownloadManager
						.getInstance().getManagerAct()));

			}
		});
	}

	/**
	 * 根据当前显示的位置获取排序方式，取值为1或2
	 */
	protected int getOrder(int showingPositon) {
		// Position 0 gives the hot order; any other position gives the top order.
		return showingPositon == 0 ? BaseKey.ORDER_HOT : BaseKey.ORDER_TOP;
	}

	View.OnClickListener mLoadMoreClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Load more uses the order of the tab currently shown.
			exeTask(getOrder(getShowPosition()));
		}
	};

	AdapterView.OnItemClickListener mAdItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			mShowType = ViewType.AD_DETAIL;
			// The position is used directly as an index into mAdInfoList, so the adapter's
			// positions must line up with that list.
			BllAds bll = (BllAds) getShowingListViewLM().getGyAdapter()
					.getBll();
			mAdInfo = bll.mAdInfoList.get(position);
			isRefDetail = true;
			switchViews();

		}
	};

	protected void createDetailView() {

		// Detail layout from top to bottom: title bar, a hidden progress view, a scrolling content
		// area, and the download button. The button sits outside the scroll view, so it stays
		// fixed at the bottom.
		mAdRoot = new LinearLayout(mSelfAct);
		mAdRoot.setLayoutParams(new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mAdRoot.setOrientation(LinearLayout.VERTICAL);
		mAdBar = new TitleBarC(mSelfAct);
		mAdBar.mTextViewCenter.setEllipsize(TextUtils.TruncateAt.END);
		mAdBar.setText(-1, "", R.drawable.in_btn_back);
		mAdRoot.addView(mAdBar, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		mProgressView = new RelativeLayout(mSelfAct);
		mAdRoot.addView(mProgressView, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		ProgressBar pb = new ProgressBar(mSelfAct, null,
				android.R.attr.progressBarStyleInverse);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		mProgressView.addView(pb, lp);
		mProgressView.setVisibility(View.GONE);

		ScrollView sc = new ScrollView(mSelfAct);
		// tmp is the 12dp spacing unit used for padding; tmp / 2 gives the 6dp gaps.
		int tmp = Util.dip2px(mSelfAct, 12);
		sc.setFillViewport(true);
		// Height 0 with weight 1 lets the scroll view take all the space between the title bar and
		// the download button.
		mAdRoot.addView(sc, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout main = new LinearLayout(mSelfAct);
		main.setOrientation(LinearLayout.VERTICAL);
		main.setPadding(tmp, tmp, tmp, tmp);
		sc.addView(main, new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		LinearLayout ll = new LinearLayout(mSelfAct);
		ll.setPadding(0, 0, 0, tmp / 2);
		main.addView(ll, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mIconView = new LoadImageView(mSelfAct);
		mIconView.setScaleType(ImageView.ScaleType.FIT_XY);
		mIconView.setBackgroundResource(R.drawable.bg_img_ad);
		ll.addView(mIconView, new LinearLayout.LayoutParams(Util.dip2px(
				mSelfAct, 55), Util.dip2px(mSelfAct, 55)));
		ll.setGravity(Gravity.CENTER_VERTICAL);

		LinearLayout ll1 = new LinearLayout(mSelfAct);
		ll1.setOrientation(LinearLayout.VERTICAL);
		ll1.setPadding(tmp, 0, 0, 0);
		ll.addView(ll1, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		mSoftName = new TextView(mSelfAct);
		mSoftName.setTextSize(15);
		mSoftName.setTextColor(0xff000000);
		ll1.addView(mSoftName, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout ll2 = new LinearLayout(mSelfAct);
		mSoftSize = new TextView(mSelfAct);
		mSoftSize.setTextSize(13);
		mSoftSize.setTextColor(0xff848484);
		ll2.addView(mSoftSize, new LinearLayout.LayoutParams(
				0, LayoutParams.WRAP_CONTENT, 1));

		mSofttime = new TextView(mSelfAct);
		mSofttime.setTextSize(13);
		mSofttime.setTextColor(0xff848484);
		ll2.addView(mSofttime, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		ll1.addView(ll2, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout ll21 = new LinearLayout(mSelfAct);
		ll1.addView(ll21, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		mSoftDownloads = new TextView(mSelfAct);
		mSoftDownloads.setTextSize(13);
		mSoftDownloads.setTextColor(0xff848484);
		ll21.addView(mSoftDownloads, new LinearLayout.LayoutParams(
				0, LayoutParams.WRAP_CONTENT, 1));

		mRating = new RatingLayout(mSelfAct);
		mRating.setFocusable(false);
		mRating.setImageResources(R.drawable.rating_a_unselect,
				R.drawable.rating_a_select);
		// Shows 3 of 5 stars until execDetail sets the ad's score.
		mRating.setNumStars(5);
		mRating.setRating(3);
		ll21.addView(mRating, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		mIntroduce = new TextView(mSelfAct);
		mIntroduce.setTextColor(0xff848484);
		mIntroduce.setTextSize(15);
		mIntroduce.setTextColor(0xFF000000);
		// The description starts collapsed to four lines; mShowAll switches between this and no
		// limit.
		mIntroduce.setMaxLines(4);
		main.addView(mIntroduce, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		mShowAll = new TextView(mSelfAct);
		mShowAll.setTextSize(13);
		mShowAll.setTextColor(0xFFFFFFFF);
		mShowAll.setBackgroundColor(0xFFa0a0a0);
		mShowAll.setPadding(5, 5, 5, 5);
		mShowAll.setText("阅读全部");
		mShowAll.setOnClickListener(mShowAllClick);
		// The tag holds the expanded flag, false meaning collapsed. mShowAllClick casts it to
		// Boolean, so it must always hold a Boolean.
		mShowAll.setTag(false);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		llp.gravity = Gravity.RIGHT;
		main.addView(mShowAll, llp);

		LinearLayout tmpll = new LinearLayout(mSelfAct);

		mGallery = new Gallery(mSelfAct);
		mGallery.setSpacing(tmp / 2);
		mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A tap on a screenshot does nothing before the detail data arrives, or when the
				// ad has no screenshots.
				if (mAdBll == null || mAdBll.mImgs == null
						|| mAdBll.mImgs.size() == 0)
					return;
				mShowType = ViewType.AD_LOOKPIC;
				mLookPicSelectPos = position;
				switchViews();
			}

		});
		tmpll.setBackgroundColor(0xffd8d6d6);
		LinearLayout.LayoutParams tmpllLp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tmpllLp.setMargins(0, tmp / 2, 0, tmp / 2);
		main.addView(tmpll, tmpllLp);
		tmpll.addView(mGallery, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mGallery.setPadding(0, tmp / 2, 0, tmp / 2);

		mDownbtn = new Button(mSelfAct);
		mDownbtn.setTextSize(15);
		mDownbtn.setText("下载");
		mDownbtn.setTextColor(Color.WHITE);
		// The minimum width is 4/9 of Util.getMinWidth; for example, 720 gives 320.
		mDownbtn.setMinWidth((int) (Util.getMinWidth(mSelfAct) * 4.0f / 9.0f));
		mDownbtn.setBackgroundResource(com.solrano.ads.R.drawable.bg_button_down);
		LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		llp1.setMargins(tmp, 0, tmp, tmp);
		llp1.gravity = Gravity.CENTER;
		mAdRoot.addView(mDownbtn, llp1);
		mAdRoot.setBackgroundColor(0xffffffff);
	}

	View.OnClickListener mShowAllClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			TextView tv = (TextView) v;
			// If the text is expanded, it collapses back to four lines; otherwise the line limit
			// is lifted and the label changes to "collapse".
			if ((Boolean) v.getTag()) {
				tv.setText("阅读全部");
				mIntroduce.setMaxLines(4);
				v.setTag(false);
			} else {
				tv.setText("收起说明");
				mIntroduce.setMaxLines(Integer.MAX_VALUE);
				v.setTag(true);
			}
		}
	};

	/**
	 * Selects which of the three screens switchViews shows. Callers set it before each switchViews
	 * call.
	 */
	ViewType mShowType = ViewType.AD_LIST;
	private boolean isRefDetail = true;

	protected void execDetail() {
		if (mAdInfo != null) {
			SpannableString right = StringUtil
					.decodeDrawable(mSelfAct, R.drawable.title_back);
			mAdBar.setText(null, mAdInfo.getTitle(), right);
			// The icon cache file is the cache path plus the hash code of the picture URL plus
			// "p", so the same URL always maps to the same file.
			mIconView
					.setDefaultSavePath(BasePath.getCachePath()
							+ mAdInfo.getPic().hashCode() + "p");
			mIconView.setImageUrl(mAdInfo.getPic());
			mSoftName.setText(mAdInfo.getTitle());
			mSoftSize.setText("大小:" + mAdInfo.getFileSize() + "MB");
			mRating.setRating(mAdInfo.getScore());
			// getAddTime must not be null. It keeps the text before the first space, so "day time"
			// shows as "day". Blank text is shown as it is.
			String tmp = mAdInfo.getAddTime().trim();
			if (!TextUtils.isEmpty(tmp)) {
				mSofttime.setText(tmp.split(" ")[0]);
			} else {
				mSofttime.setText((mAdInfo.getAddTime()));
			}

			mSoftDownloads.setText("下载次数:"
					+ (mAdInfo.getDownCount()));
			// Loads the description and screenshots in the background. The callback fills mAdBll,
			// which the gallery, the look-picture pager and showInfos all read. A reply for an ad
			// that is no longer shown is dropped.
			final AdInfo shown = mAdInfo;
			new GetAdDetailTask(mSelfAct, mAdInfo.getAppid(),
					mAdInfo.getIsAd(), new GetAdDetailTask.Callback() {

						@Override
						public void callBack(BllDetail bll) {
							if (shown != mAdInfo)
								return;
							mAdBll = bll;
							showInfos();
							// Once the detail arrives, the icon URL on mAdInfo is replaced with
							// iconUrl, and the cache path and image are reloaded from it.
							mAdInfo.setPic(mAdBll.iconUrl);
							mIconView.setDefaultSavePath(BasePath
									.getCachePath()
									+ mAdInfo.getPic().hashCode() + "p");
							mIconView.setImageUrl(mAdInfo.getPic());
						}
					}).execute();
			// A new screenshot adapter is created each time a detail is shown, so the previous
			// ad's screenshots are gone until showInfos calls setData.
			mPicAdapter = new AdPicAdapter(mSelfAct);
			mGallery.setAdapter(mPicAdapter);
		}
		// The listeners are set again on every execDetail call; the bar's right button acts like
		// the back key.
		mAdBar.mButtonRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				backEvent();
			}
		});
		mDownbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mAdInfo != null) {
					// The anonymous OnAdClick returns mAdInfo when it is clicked, so it always
					// acts on the ad shown at that moment.
					OnAdClick oc = new OnAdClick(mSelfAct) {

						@Override
						public AdInfo getAdInfo() {
							return mAdInfo;
						}
					};
					oc.onClick(v);
				}

			}
		});
	}

	void showInfos() {
		if (mAdBll != null) {
			if (TextUtils.isEmpty(mAdBll.mInstroduce)) {
				mIntroduce.setText("");
			}
			// Gives the screenshot list to the gallery adapter before loadImg starts downloading
			// any files that are missing.
			mPicAdapter.setData(mAdBll.mImgs);
			mIntroduce
					.setText(mAdBll.mInstroduce != null
							&& mAdBll.mInstroduce.length() != 0 ? mAdBll.mInstroduce
							: "暂无简介");
			// The "read all" toggle is hidden when the text fits in four lines, and shown collapsed
			// otherwise. getLineCount can be 0 before layout, which also hides it.
			if ((Boolean) mShowAll.getTag())
				mShowAllClick.onClick(mShowAll);
			mShowAll.setVisibility(mIntroduce.getLineCount() <= 4 ? View.GONE : View.VISIBLE);
			// Starts downloads only for screenshots that have no local file yet.
			loadImg(mAdBll.mImgs);
		}
	}

	void loadImg(ArrayList<String> list) {
		if (list == null || list.size() == 0)
			return;
		// urls gets an entry only where the adapter gives a non-empty local path that does not
		// exist yet; other slots stay null. For example, with 3 screenshots and the first one
		// cached, urls is [null, u2, u3] and count is 2.
		int size = list.size();
		String[] urls = new String[size];
		String[] paths = new String[size];
		int count = 0;
		for (int i = 0; i < size; i++) {
			paths[i] = mPicAdapter.getItemLocalPath(list.get(i));
			if (!TextUtils.isEmpty(paths[i])) {
				if (!new File(paths[i]).exists()) {
					urls[i] = list.get(i);
					count++;
				}
			}
		}
		// Any running downloader is stopped before the new one replaces it, so only one downloads
		// at a time.
		if (count > 0) {
			if (mImageServer != null)
				mImageServer.stop();
			mImageServer = new ImageSaver(mSelfAct, urls, paths);
			mImageServer
					.setOnLoadedListener(new ImageSaver.LoadedListener() {
						@Override
						public void call(int location, String url,
								String savePath, boolean isWellDone) {
							// Each finished image refreshes both adapters so they pick up the new
							// file. isWellDone is not checked.
							mPicAdapter.notifyDataSetChanged();
							if (mAdLookPicAdapter != null)
								mAdLookPicAdapter.notifyDataSetChanged();
						}
					});
			mImageServer.setCreadNail(false);
			mImageServer.start();
		}

	}

	private ImageSaver mImageServer;

	void backEvent() {
		// When the activity was opened straight into the detail, back from the detail stops
		// downloads and finishes.
		if (mFirstType == ViewType.AD_DETAIL
				&& mShowType == ViewType.AD_DETAIL) {
			if (mImageServer != null) {
				mImageServer.stop();
				mImageServer = null;
			}
			finish();
		} else {
			// Otherwise, back moves one step: pictures to detail, or detail to list. Going to the
			// detail runs execDetail again, which fetches the detail again and resets the
			// screenshot adapter.
			if (mShowType == ViewType.AD_LOOKPIC) {
				mShowType = ViewType.AD_DETAIL;
			} else if (mShowType == ViewType.AD_DETAIL) {
				mShowType = ViewType.AD_LIST;
			}
			switchViews();
			// Downloads are stopped only on reaching the list; going from pictures back to the
			// detail keeps them running.
			if (mShowType == ViewType.AD_LIST && mImageServer != null) {
				mImageServer.stop();
				mImageServer = null;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is handled here only on the detail and picture screens, and only on its
		// first press, so holding it down does not skip several screens. The list screen falls
		// through to the base class.
		if ((mShowType == ViewType.AD_DETAIL || mShowType == ViewType.AD_LOOKPIC)
				&& keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			backEvent();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	void switchViews() {
		int size = mMainRoot.getChildCount();
		for (int i = 0; i < size; i++) {
			View child = mMainRoot.getChildAt(i);
			if (child != null)
				child.setVisibility(View.GONE);
		}
		switch (mShowType) {
		case AD_DETAIL:
			execDetail();
			mAdRoot.setVisibility(View.VISIBLE);
			break;
		case AD_LOOKPIC:
			initLookPicView();
			mLookPicRoot.setVisibility(View.VISIBLE);
			break;
		default:
			// Covers AD_LIST by showing mMainBase from the base class.
			mMainBase.setVisibility(View.VISIBLE);
			break;
		}
	}

	// ////////////////////查看大图///////////////////////////
	private int mLookPicSelectPos = 0;

	private void initLookPicView() {
		// The pager is built only once; later calls only refresh its data, selection and counter.
		if (mLookPicRoot == null) {
			mLookPicRoot = new RelativeLayout(mSelfAct);
			mLookPicGallery = new Gallery(mSelfAct);
			mAdLookPicAdapter = new AdLookPicAdapter(mSelfAct);
			mLookPicGallery.setAdapter(mAdLookPicAdapter);
			mLookPicGallery.setFadingEdgeLength(0);
			mLookPicGallery.setSpacing(0);
			mLookPicRoot.addView(mLookPicGallery, new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			LinearLayout bottomUtil = new LinearLayout(mSelfAct);
			bottomUtil.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);
			Button leftBtn = new Button(mSelfAct);
			leftBtn.setBackgroundResource(R.drawable.a_on_list);
			Button rightBtn = new Button(mSelfAct);
			rightBtn.setBackgroundResource(R.drawable.a_next_list);
			infoTv = new TextView(mSelfAct);
			infoTv.setTextColor(Color.WHITE);
			infoTv.setShadowLayer(1, 0, 0, Color.GRAY);
			// The bottom bar is 3/4 of Util.getMinWidth wide, for example 540 for 720, and is
			// centered at the bottom of the screen.
			LayoutParams bottomUtilLp = new LayoutParams(
					(int) (Util.getMinWidth(mSelfAct) * 3.0f / 4.0f),
					LayoutParams.WRAP_CONTENT);
			bottomUtilLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bottomUtilLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mLookPicRoot.addView(bottomUtil, bottomUtilLp);
			infoTv.setText("0/0");
			infoTv.setGravity(Gravity.CENTER);

			bottomUtil.addView(leftBtn);
			bottomUtil
					.addView(infoTv, new LinearLayout.LayoutParams(
							0, LayoutParams.WRAP_CONTENT, 1f));
			bottomUtil.addView(rightBtn);
			mLookPicGallery
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							if (mAdBll.mImgs == null
									|| mAdBll.mImgs.size() == 0)
								return;
							// The counter is 1-based, so position 0 of 5 images shows "1/5".
							mLookPicSelectPos = position;
							infoTv.setText((mLookPicSelectPos + 1) + "/"
									+ mAdBll.mImgs.size());

						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}
					});
			leftBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mAdBll.mImgs != null && mAdBll.mImgs.size() != 0) {
						// The left arrow moves only while the index is above 0, and the right
						// arrow only while index + 1 is less than the size. Each updates the
						// shared index before setSelection.
						if ((mLookPicSelectPos - 1) >= 0) {
							mLookPicGallery
									.setSelection(--mLookPicSelectPos);
						}
					}
				}
			});

			rightBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mAdBll.mImgs != null && mAdBll.mImgs.size() != 0) {
						if (mAdBll.mImgs.size() > (mLookPicSelectPos + 1)) {
							mLookPicGallery
									.setSelection(++mLookPicSelectPos);
						}
					}
				}
			});
		}
		// Runs on every entry: it sets the images, restores the selected index and redraws the
		// counter, showing "0/0" when there are no images.
		if (mAdBll != null) {
			mAdLookPicAdapter.setData(mAdBll.mImgs);
			mLookPicGallery.setSelection(mLookPicSelectPos);
			if (mAdBll.mImgs == null || mAdBll.mImgs.size() == 0) {
				infoTv.setText("0/0");
			} else {
				infoTv.setText((mLookPicSelectPos + 1) + "/"
						+ mAdBll.mImgs.size());
			}
		}
	}

	/**
	 * The three screens that mShowType and mFirstType choose between.
	 */
	enum ViewType {
		AD_LIST, AD_DETAIL, AD_LOOKPIC
	}
}
