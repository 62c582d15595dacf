/*
 * Orders file browser items with directories first, then by name using the Chinese-locale
 * collator.
 */
package solrano.base.utils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import solrano.base.act.FileBrowseItemB;

/**
 * 中文比较器
 * 
 */
public class ChineseCharComp implements Comparator<FileBrowseItemB>
{
    @Override
    public int compare(FileBrowseItemB object1, FileBrowseItemB object2)
    {
        boolean isAD = object1.getFile().isDirectory();
        boolean isBD = object2.getFile().isDirectory();
        if (isAD && !isBD)
        {// 文件夹在前
            return -1;
        }

        if (!isAD && isBD)
        {
            return 1;
        }

        Collator myCollator = Collator.getInstance(Locale.CHINA);
        int ret = myCollator.compare(object1.getName(), object2.getName());
        // Collapses the collator result to -1, 0 or 1; for example, a result of 5 becomes 1.
        return ret >= 0 ? ret > 0 ? 1 : 0 : -1;
    }

}
