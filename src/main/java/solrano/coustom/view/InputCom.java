/*
 * Abstract base for an input bar combining an EditText, a face picker panel and camera capture.
 * Subclasses must assign mEditText and mFaceSelectView before content or panel methods run; this
 * class only obtains the InputMethodManager. A chosen face is kept as a code string at the very
 * start of the text, drawn with an ImageSpan; isFaceBegin finds it by prefix matching against
 * FaceSelectView's code array, and getFaceId and getContentNoFace read it back. Showing the face
 * panel hides the soft keyboard and showing the keyboard hides the panel. takePic needs setAct and
 * setRequestCodeTakePic called first.
 */
package solrano.coustom.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import solrano.base.config.BasePath;
import solrano.base.utils.TimeUtil;

/**
 * combine inputPanelCom faceIconPanelCom sendMessageCom
 * 
 */
public abstract class InputCom extends LinearLayout
{
	public EditText mEditText;

	public FaceSelectView mFaceSelectView;

	public ImageView mFace;
	public Button mSend;
	public IconWithTips mUpload;
	public ImageView mCamera;
	public int mRewardScores = 0;
	public int mFaceId = 0;
	public InputMethodManager mImm;
	private int mRequestCodePickFile;
	private int mRequestCodeTakePic;
	private String mCameraPhotoPath = "temp.png";
	private Activity mAct;

	public InputCom(Context context)
	{
		super(context);
		initData();
	}

	public InputCom(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initData();
	}

	public void initData()
	{
		mImm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void resetCameraPhotoPath()
	{
		// Each capture gets a new name built from TimeUtil.getCurData() plus ".jpg".
		mCameraPhotoPath = TimeUtil.getCurData() + ".jpg";
	}

	public String getCameraPhotoPath()
	{
		// No separator is inserted between the cache path and the file name.
		return BasePath.getCachePath() + mCameraPhotoPath;
	}

	public int isFaceBegin()
	{
		String content = getContent();
		// Only text starting with "[" is scanned; the first code in array order that is a prefix
		// wins, so if one code is a prefix of another the lower index is returned.
		if (content.startsWith("["))
		{
			String[] faceCodeArray = FaceSelectView.getFacecodearray();
			int size = faceCodeArray.length;
			for (int i = 0; i < size; i++)
			{
				if (content.startsWith(faceCodeArray[i]))
				{
					return i;
				}
			}
		}
		return -1;
	}

	public int getFaceId()
	{
		// mFaceId counts only while the text still starts with a face code; if the user deleted
		// it, 0 is returned.
		return -1 == isFaceBegin() ? 0 : mFaceId;
	}

	public String getContent()
	{
		return mEditText.getText().toString();
	}

	public String getContentNoFace()
	{
		String result = getContent(), preFaceCode;
		int preFacePosition = isFaceBegin();
		if (-1 != preFacePosition)
		{
			preFaceCode = FaceSelectView.getIconCode(preFacePosition);
			// Text that is only the face code gives an empty string; otherwise the code's length
			// is cut from the front.
			if (preFaceCode.length() == result.length())
			{
				result = "";
			}
			else
			{
				result = result.substring(preFaceCode.length());
			}
		}
		return result;
	}

	public void clearContent()
	{
		mEditText.setText("");
	}

	public boolean isEmpty()
	{
		// Whitespace-only text counts as empty.
		return mEditText.getText().toString().trim().length() <= 0;
	}

	public void switchFaceIconsPanel()
	{
		if (mFaceSelectView.getVisibility() == View.VISIBLE)
		{
			hideFaceIconsPanel();
		}
		else
		{
			showFaceIconsPanel();
		}
	}

	public boolean showFaceIconsPanel()
	{
		hideInputPanel();
		mFaceSelectView.setVisibility(View.VISIBLE);
		return false;
	}

	public boolean hideFaceIconsPanel()
	{
		mFaceSelectView.setVisibility(View.GONE);
		return false;
	}

	public boolean showInputPanelCall()
	{
		mImm.showSoftInput(mEditText, 0);
		hideFaceIconsPanel();
		return true;
	}

	public boolean hideInputPanel()
	{
		mImm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
		return true;
	}

	public AdapterView.OnItemClickListener mFaceIconClickListener = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			String content = getContent();
			String[] faceCodeArray = FaceSelectView.getFacecodearray();
			// Replaces any existing leading face code instead of stacking codes: with text
			// "[x]hi", old code "[x]" and tapped code "[y]", content becomes "[y]hi".
			String curFaceCode = faceCodeArray[position];
			int prefacePosition = isFaceBegin();
			if (-1 != prefacePosition)
			{
				String preFaceCode = faceCodeArray[prefacePosition];
				content = curFaceCode + content.substring(preFaceCode.length());
			}
			else
			{
				content = curFaceCode + content;
			}
			SpannableString sp = new SpannableString(content);
			int faceId = FaceSelectView.getResourceId(position);
			// The ImageSpan covers only the face code characters, so the rest stays plain text.
			sp.setSpan(new ImageSpan(getContext(), faceId), 0, curFaceCode.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mEditText.setText(sp);
			// Places the cursor at the end of the new text.
			int selection = content.length();
			mEditText.setSelection(selection);
			// mFaceId is the 1-based position, except that position 31 (value 32) is stored as 35.
			mFaceId = position + 1;
			if (32 == mFaceId)
			{
				mFaceId = 35;
			}
			showInputPanelCall();
		}
	};

	public void pickFile()
	{
		if (mAct == null)
		{
			return;
		}
	}

	public void takePic()
	{
		// Without an activity no capture is started.
		if (mAct == null)
		{
			return;
		}
		final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		resetCameraPhotoPath();
		// The camera app writes the photo to this cache file, named by the resetCameraPhotoPath
		// call just above.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getCameraPhotoPath())));
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
		// The result reaches the activity's onActivityResult with mRequestCodeTakePic; read
		// getCameraPhotoPath() before another takePic changes the name.
		mAct.startActivityForResult(intent, mRequestCodeTakePic);
	}

	public void free()
	{
		mFaceSelectView.free();
	}

	public void setRequestCodePickFile(int mRequestCodePickFile)
	{
		this.mRequestCodePickFile = mRequestCodePickFile;
	}

	public int getRequestCodePickFile()
	{
		return mRequestCodePickFile;
	}

	public void setRequestCodeTakePic(int mRequestCodeTakePic)
	{
		this.mRequestCodeTakePic = mRequestCodeTakePic;
	}

	public int getRequestCodeTakePic()
	{
		return mRequestCodeTakePic;
	}

	public void setAct(Activity mAct)
	{
		this.mAct = mAct;
	}

	public Activity getAct()
	{
		return mAct;
	}

}
