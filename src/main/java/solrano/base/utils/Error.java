/*
 * Accepts an exception with a remark and discards both, since Add has an empty body.
 */
package solrano.base.utils;

/**
 * 错误信息
 * 
 */
public class Error
{

    public static void Add(Exception e, String remark)
    {
    }
}
