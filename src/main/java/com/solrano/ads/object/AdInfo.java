/*
 * Holds one ad or app listing as a serializable value object. Integer codes and strings are stored
 * through plain setters and read back through getters. isFee and isUrlToDownload turn the integer
 * codes into booleans. Being Serializable lets an instance travel as an Intent extra, as
 * OnReadAdClick does, and lets objects holding these be written to a file cache.
 */
package com.solrano.ads.object;

import java.io.Serializable;

public class AdInfo implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps already serialized instances readable as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = -6110831491891774171L;
	/**
	 * Every field starts at 0 or an empty string, so a new instance returns no null from any
	 * getter unless a setter was given null.
	 */
	private int mAppId = 0;
	private int mDownCount = 0;
	private int mIsFee = 0;
	private int mScore = 0;
	private int mPosition = 0;
	private int mUrlType = 0;
	private String mAddTime = "";
	private String mFileSize = "";
	private String mTitle = "";
	private String mFileName = "";
	private String mPic = "";
	private int mSorceAward = 0;
	
	//以下是广告的点击使用
	private int isAd = 0;
	
	/**
	 * 设置AppId
	 */
	public void setAppId(int appid){
		this.mAppId = appid;
	}
	/**
	 * 获取AppId
	 */
	public int getAppid(){
		return this.mAppId;
	}
	
	/**
	 * 设置下载次数
	 */
	public void setDowncount(int downcount){
		this.mDownCount = downcount;
	}
	/**
	 * 获取下载次数
	 */
	public int getDownCount(){
		return this.mDownCount;
	}
	
	/**
	 * 是否收费，0不收费，1收费
	 */
	public void setIsFee(int isFee){
		this.mIsFee = isFee;
	}
	/**
	 * 是否收费，false不收费，true收费
	 */
	public boolean isFee(){
		// Only the exact value 1 counts as paid, so 0, 2 or -1 all give false.
		return 1 == this.mIsFee;
	}
	
	/**
	 * 设置评分
	 */
	public void setScore(int score){
		this.mScore = score;
	}
	/**
	 * 获取评分
	 */
	public int getScore(){
		return this.mScore;
	}
	
	/**
	 * 置顶位置
	 */
	public void setPosition(int position){
		this.mPosition = position;
	}
	/**
	 * 置顶位置
	 */
	public int getPosition(){
		return this.mPosition;
	}
	
	/**
	 * 下载地址，0是可以直接下载的下载地址，1是只能浏览的下载地址
	 */
	public void setUrlType(int urltype){
		this.mUrlType = urltype;
	}
	/**
	 * 下载地址，0是可以直接下载的下载地址，1是只能浏览的下载地址
	 */
	public int getUrlType(){
		return this.mUrlType;
	}
	
	/**
	 * 下载链接是否是直接可以下载的
	 * @return
	 */
	public boolean isUrlToDownload(){
		// Only 0 counts as a direct download, and any other value, not just 1, is treated as
		// browse-only.
		return getUrlType() == 0;
	}
	
	/**
	 * 添加时间
	 */
	public void setAddTime(String addtime){
		this.mAddTime = addtime;
	}
	/**
	 * 添加时间
	 */
	public String getAddTime(){
		return this.mAddTime;
	}
	
	/**
	 * 文件大小
	 */
	public void setFileSize(String filesize){
		this.mFileSize = filesize;
	}
	/**
	 * 文件大小
	 */
	public String getFileSize(){
		return this.mFileSize;
	}
	
	/**
	 * 标题
	 */
	public void setTitle(String title){
		this.mTitle = title;
	}
	/**
	 * 标题
	 */
	public String getTitle(){
		return this.mTitle;
	}
	
	/**
	 * 文件名
	 */
	public void setFileName(String fileName){
		this.mFileName = fileName;
	}
	/**
	 * 文件名
	 */
	public String getFileName(){
		return this.mFileName;
	}
	
	/**
	 * 图片地址
	 */
	public void setPic(String pic){
		this.mPic = pic;
	}
	/**
	 * 图片地址
	 */
	public String getPic(){
		return this.mPic;
	}
	/**
	 * 下载赠送积分
	 */
	public void setSorceAward(int sorceAward){
		this.mSorceAward = sorceAward;
	}
	/**
	 * 下载赠送积分
	 */
	public int getSorceAward(){
		return this.mSorceAward;
	}
	
	/**
	 * 返回广告标志，1是广告，0不是广告
	 * @return
	 */
	public int getIsAd() {
		return isAd;
	}
	/**
	 * 设置广告标志，1是广告，0不是广告
	 * @param isAd
	 */
	public void setIsAd(int isAd) {
		this.isAd = isAd;
	}
}
