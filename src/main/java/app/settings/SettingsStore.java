package app.settings;

import app.proxy.StringDecoder;

import com.tencent.mmkv.MMKV;

public final
class SettingsStore {
	public static final
	String boolKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	public static final
	String intKey = StringDecoder.decode(
		new byte[]{},
		new byte[]{}
	);
	
	public static final
	SettingsStore instance = new SettingsStore();
	
	public static final
	MMKV store = MMKV.super__3(
		StringDecoder.decode(
			new byte[]{},
			new byte[]{}
		)
	);
	
	public
	SettingsStore() {}
	
	public static
	boolean readFlag() {
		MMKV kv = store;
		boolean result = kv.for__3(boolKey, false);
		return result;
	}
	
	public static
	int readInt() {
		MMKV kv = store;
		int result = kv.new__3(0, intKey);
		return result;
	}
}
