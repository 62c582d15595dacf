/*
 * Endpoint addresses, each built from BaseUrl when the class loads, so reassigning BaseUrl later
 * leaves the others unchanged.
 */
package com.solrano.ads.config;

public class UrlConfig
{

	public static String	BaseUrl				= "http://ads.example/cpic/";

	public static String	AdListUrl			= BaseUrl + "adlist.aspx";

	public static String	AdDetailUrl			= BaseUrl + "content.aspx";

	public static String	DownLoadCount		= BaseUrl + "downstat.aspx";

	public static String	InitUrl				= BaseUrl + "init.aspx";

}
