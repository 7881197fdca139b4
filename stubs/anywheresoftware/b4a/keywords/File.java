// Stand-in for the toolkit runtime (stubs/, see README): files under the device's storage.
package anywheresoftware.b4a.keywords;

import android.os.Environment;

import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class File {
	public String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	/** Reads a Java properties file into a new Map. */
	public Map ReadMap(String dir, String fileName) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(new java.io.File(dir, fileName))) {
			properties.load(in);
		}
		Map map = new Map();
		map.Initialize();
		for (String key : properties.stringPropertyNames()) {
			map.Put(key, properties.getProperty(key));
		}
		return map;
	}

	/** Writes the map as a Java properties file. */
	public void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties properties = new Properties();
		for (int i = 0; i < map.getSize(); i++) {
			properties.setProperty(String.valueOf(map.GetKeyAt(i)), String.valueOf(map.GetValueAt(i)));
		}
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			properties.store(out, null);
		}
	}
}
