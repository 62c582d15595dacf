package solrano.base.utils;

import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML文件读取器，用于读取Android XML序列化后的文件
 */
public class XmlPull {
	/** XML文件解析器  */
	public XmlPullParser mXmlPullParser = null;
	/** 事件代号    */
	public  int mEventCode = 0;
	
	public void startDocument() throws Exception{}   //XML开始事件
	public void endDocument() throws Exception{}     //XML结束事件
	//EVENT_TYPES 
	//END_DOCUMENT          结束  (1)
	//END_TAG              结束标签(3)
	//IGNORABLE_WHITESPACE   忽略的空格 (7)
	//PROCESSING_INSTRUCTION 解析指令 (8)
	//START_DOCUMENT         开始  (0)
	//START_TAG              开始标签  (2)
	//TEXT                   元素中的文本信息 (4)
	
	public void startTag() throws Exception{}  //开始事件
	public void endTag() throws Exception{}    //结束事件
	public void text() throws Exception{}  	   //元素中的文本信息

	/**
	 * 判断当前标签名是否为指定名字
	 */
	public boolean isName(String name)
	{
		String nameGet = getName();
		// Throws NullPointerException if name is null.
		return name.equals(nameGet);
	}
	
	public String getName()
	{
		return mXmlPullParser.getName();
	}

	/**
	 * 文本获得，调用方为startTag或endTag
	 */
	public String getText()throws Exception{
		return mXmlPullParser.nextText();
	}
	
	/**
	 * 文本转int
	 */
	public int getTextInt()throws Exception{
		String str = mXmlPullParser.nextText();
		return Convert.ToInt(str);
	}
	
	/**
	 * XML读取
	 * @param InStream
	 */
	public void read(InputStream InStream) throws Exception
	{	
		// A null stream is ignored; otherwise endDocument runs and the stream is closed at the end,
		// but not if a hook or the parser throws.
		if(InStream!=null) {
			mXmlPullParser = Xml.newPullParser();
			//设置输入流，文件编码utf-8
			mXmlPullParser.setInput(InStream, "utf-8");
			
			mEventCode = mXmlPullParser.getEventType();
			
			while (mEventCode != XmlPullParser.END_DOCUMENT) {
				switch (mEventCode) {
				case XmlPullParser.START_DOCUMENT:
					startDocument();
					break;
				// Never reached, since the loop stops on END_DOCUMENT; endDocument() runs after it.
				case XmlPullParser.END_DOCUMENT:
					endDocument();
					break;
				case XmlPullParser.START_TAG:
					startTag();
					break;
				case XmlPullParser.END_TAG:	
					endTag();
					break;
				case XmlPullParser.TEXT:	
					text();
					break;
				}
				//移到下一个
				mEventCode = mXmlPullParser.next();			
			}
			endDocument();
			//关闭输入流
			InStream.close();
		}
	}
	
	/**
	 * 获得属性数
	 */
	public int getAttributeCount(){ 
		return mXmlPullParser == null ? 0 : mXmlPullParser.getAttributeCount();
	}
	
	/**
	 * 判断指定位置的属性名是否为指定值
	 * @param name
	 * @param iPos
	 */
	public boolean isAttributeName(String name, int iPos)
	{
		if( mXmlPullParser == null )
			return false;
		
		String attrName = mXmlPullParser.getAttributeName(iPos);
		return attrName.equals(name);
	}
	
	/**
	 * 获得指定位置的属性值
	 * @param iPos
	 */
	public String getAttributeValue(int iPos)
	{
		if( mXmlPullParser == null )
			return null;
		
		return mXmlPullParser.getAttributeValue(iPos);
	}
	
	/**
	 * 获得指定位置的属性值，属性值转int
	 */
	public Integer getAttributeValueInt(int iPos) {
		if (iPos < 0) {
			throw new IllegalArgumentException();
		} else if (iPos >= getAttributeCount()) {
			return Integer.valueOf(0);
		} else {
			return Integer.valueOf(Convert.ToInt(mXmlPullParser.getAttributeValue(iPos)));
		}
	}
}
