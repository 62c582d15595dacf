/*
 * Paging state sent with each request and updated from replies. p is the current page and stays 0
 * until the first request, pagesize defaults to 20, and total and the next-page flag come from the
 * server. index records whether a reply's page element has been read. reset returns everything but
 * pagesize to its starting value, ready for a fresh first request.
 */
package solrano.base.bll;

import java.io.Serializable;

/**
 * 分页对象，标识一个分页列，存取全局的数据。
 */
public class CPage implements Serializable,Cloneable{

	private static final long serialVersionUID = 4120305485113563568L;

	private int mP = 0;
	private int mPagesize = 20;
	private int mTotal = 0;
	private boolean mIsnextpage = false;

	// 辅助用字段
	/* 当初次运行时，未经过数据读取时为0;在读取之后为1. */
	private int mIndex = 0;

	public CPage() {
		super();
	}

	public CPage(int pagesize) {
		super();
		this.mPagesize = pagesize;
	}

	public CPage(int p, int pagesize) {
		super();
		this.mP = p;
		this.mPagesize = pagesize;
	}

	public CPage(int p, int pagesize, int total) {
		super();
		this.mP = p;
		this.mPagesize = pagesize;
		this.mTotal = total;
	}

	public void setIsnextpage(boolean isnextpage) {
		this.mIsnextpage = isnextpage;
	}

	public boolean getIsnextpage() {
		boolean b = false;
		// Stays false at p=0 even when the flag is set. Unlike hasNextPage, it also accepts a
		// negative p.
		if (mIsnextpage && mP != 0) {
			b = true;
		}
		return b;
	}

	// 判断是不是有下一页
	public boolean hasNextPage() {
		boolean has = false;
		if (mIsnextpage && mP > 0) {
			has = true;
		}
		return has;
	}

	public void setP(int p) {
		this.mP = p;
	}

	public int getP() {
		return mP;
	}

	public void setPagesize(int pagesize) {
		this.mPagesize = pagesize;
	}

	public int getPagesize() {
		return mPagesize;
	}

	public void setTotal(int total) {
		this.mTotal = total;
	}

	public int getTotal() {
		return mTotal;
	}

	public void setIndex(int index) {
		this.mIndex = index;
	}

	public int getIndex() {
		return mIndex;
	}

	/**
	 * The fields are all primitives, so the shallow copy is fully independent; implementing
	 * Cloneable lets super.clone succeed.
	 */
	public Object clone() throws CloneNotSupportedException {
		Object o = super.clone();
		return o;
	}

	/**
	 * 获得当前总页数
	 */
	public int getTotalNow() {
		// Rounds up: total 45 with pagesize 20 gives 44/20+1=3, and 40 gives 2. Total 0 gives 1,
		// because -1/20 truncates to 0, and pagesize 0 throws ArithmeticException.
		return (getTotal() - 1) / getPagesize() + 1;
	}

	/**
	 * 返回url型参数列
	 */
	public String getInParamsStyle() {
		// request puts this first, then "&" and the device parameters.
		String s = "p=" + getP() + "&total=" + getTotal() + "&pagesize="
				+ getPagesize();
		return s;
	}

	public void reset() {
		mP = 0;
		mIsnextpage = false;
		mTotal = 0;
		mIndex = 0;
	}
}
