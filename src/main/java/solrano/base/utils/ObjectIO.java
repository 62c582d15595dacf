/*
 * Writes an object to a file with Java serialization and reads it back, creating the parent
 * directory first when one is named. Neither method throws: saveObject reports failure as false
 * and readObject as null.
 */
package solrano.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectIO {
    /**
	 * 将对象序列化文件
	 * @param object
	 */
	public static boolean saveObject(Object object, String absName) {
		boolean result = false;
		if (object != null && absName != null && absName.length() > 0) {
			File file = new File(absName);
			String parentDir = file.getParent();
			// A path with no parent, such as a bare file name, skips directory creation and writes
			// relative to the working directory.
			if(parentDir == null ? true : FileUtil.openOrCreatDir(parentDir)) {
				FileOutputStream fos;
				try {
					fos = new FileOutputStream(absName);
					ObjectOutputStream oos;
					try {
						oos = new ObjectOutputStream(fos);
						oos.writeObject(object);	
						oos.close();
						fos.close();
						// Set only after both streams close; an object that cannot be serialized
						// makes writeObject throw an IOException, so the result stays false.
						result = true;
						} catch (IOException e) {
							fos.close();
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
				}
			}
		}
		return result;
	}
	
	/**
	 * 从文件读取对象
	 */
	public static Object readObject(String absFileName) {
		Object result = null;
		File f = new File(absFileName);
		// A missing file, or any read or class-resolution error, leaves the result null.
		if (f.exists()) {
			FileInputStream is = null;
			try {
				is = new FileInputStream(absFileName);
				ObjectInputStream ois;
				ois = new ObjectInputStream(is);
				result = ois.readObject();
			    ois.close();
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
				if (is != null) {
					try {
						is.close();
					} catch (IOException e1) {
					}
				}
			} 
		}
		return result;
	}
}
