/*
 * Parsing base that holds the request outcome in Result and the paging state in mPage. startTag
 * fills both from the resultinfo and page elements, reading the attributes by position. Subclasses
 * implement getSize to report how many items they parsed.
 */
package solrano.base.bll;

import java.io.Serializable;

import solrano.base.utils.Http;
import solrano.base.utils.XmlPull;

public abstract class BllXmlPull extends XmlPull implements Serializable {

	private static final long serialVersionUID = 2027716254771379870L;
	public CResult Result = new CResult();
	public CPage mPage = new CPage();

	public abstract int getSize();

	public void SetResult(Http http) {
		// An error already set through SetError (a reply that could not be parsed) is kept.
		if (http.isError() || !Result.IsError) {
			Result.IsError = http.isError();
			Result.ErrorMsg = http.getErrorMsg();
		}
		// Network details are copied on every call, whatever happened to the error fields.
		Result.IsHaveNet = http.haveNet();
		Result.NetType = http.getNetType();
		Result.APNType = http.getAPNType();
		Result.IP = http.getIP();
	}

	public void SetError(Exception e) {
		Result.IsError = true;
		Result.ErrorMsg = e.toString();
	}

	// 第一个元素值
	public void SetStartTag() throws Exception {

	}

	@Override
	public void startTag() throws Exception {
		if (isName("resultinfo")) {
			if (getAttributeCount() > 0) {
				int iIndex = 0;
				// Read by position, not by name: the first attribute is the result code, then the
				// message, the login flag and the show-message flag. This assumes at least four
				// attributes.
				Result.Result = getAttributeValueInt(iIndex++);
				Result.Resultmsg = getAttributeValue(iIndex++);
				Result.IsGotoLogin = getAttributeValueInt(iIndex++);
				Result.IsShowMsg = getAttributeValueInt(iIndex++);
			}
		} else if (isName("page")) {
			if (getAttributeCount() > 0) {
				int iIndex = 0;
				mPage.setP(getAttributeValueInt(iIndex++));
				mPage.setPagesize(getAttributeValueInt(iIndex++));
				mPage.setTotal(getAttributeValueInt(iIndex++));
				// A fourth attribute of 1 means more pages; any other value means none.
				if (getAttributeValueInt(iIndex++) == 1) {
					mPage.setIsnextpage(true);
				} else {
					mPage.setIsnextpage(false);
				}
				// Marks mPage as loaded, which getIndex reports.
				mPage.setIndex(1);// 表示已加载首页了

			}
		}
	};

}
